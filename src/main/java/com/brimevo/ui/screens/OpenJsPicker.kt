package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class OpenJsPicker(private val jsPickerLauncher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {
    override operator fun invoke() {
        // Accepts any file type here, not just scripts.
        jsPickerLauncher.launch("*/*")
    }
}
