package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Passes an edited encryption config from the dialog into its state holder.
 */
internal class BuildApkDialogEncryptionLambda(
    private val encryptionConfigState: MutableState<com.brimevo.data.model.ApkEncryptionConfig>
) : (com.brimevo.data.model.ApkEncryptionConfig) -> Unit {
    override fun invoke(it: com.brimevo.data.model.ApkEncryptionConfig) {
        setBuildApkDialogEncryptionConfig(encryptionConfigState, it)
    }
}
