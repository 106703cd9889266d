/*
 * Callable that launches the content picker filtered to the text/css MIME type; the picked Uri or
 * null arrives in the launcher's result callback.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class OpenCssPicker(private val cssPickerLauncher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {
    override operator fun invoke() {
        cssPickerLauncher.launch("text/css")
    }
}
