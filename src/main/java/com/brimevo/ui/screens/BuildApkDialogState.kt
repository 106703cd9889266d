/*
 * Small readers and setters over the build dialog's remembered states, plus a progress callback
 * that writes the builder's percent and status text into two states in one call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApkEncryptionConfig

/** State helpers of the build dialog's pieces. */
internal fun setBuildApkDialogBuilding(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun buildApkDialogEncryptionConfig(state: MutableState<ApkEncryptionConfig>): ApkEncryptionConfig = state.value

internal fun setBuildApkDialogEncryptionConfig(state: MutableState<ApkEncryptionConfig>, value: ApkEncryptionConfig) {
    state.value = value
}

/** Hands the builder's progress (0..100) and its text to the dialog. */
internal class BuildApkProgressCallback(
    private val progressState: MutableState<Int>,
    private val progressTextState: MutableState<String>
) : (Int, String) -> Unit {
    override fun invoke(progress: Int, text: String) {
        // Both states are written in the same call, so the bar and its caption come from the same
        // report.
        progressState.value = progress
        progressTextState.value = text
    }
}
