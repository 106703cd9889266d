/*
 * Adapts a config-change callback so that each ApkEncryptionConfig it receives is stored into the
 * dialog's encryption state through setBuildApkDialogEncryptionConfig.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApkEncryptionConfig

internal class BuildApkDialogEncryptionLambda(
    private val encryptionConfigState: MutableState<ApkEncryptionConfig>
) : (ApkEncryptionConfig) -> Unit {
    override fun invoke(config: ApkEncryptionConfig) {
        setBuildApkDialogEncryptionConfig(encryptionConfigState, config)
    }
}
