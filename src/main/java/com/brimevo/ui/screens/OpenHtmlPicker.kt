/*
 * Callable that launches the content picker filtered to the text/html MIME type; the picked Uri or
 * null arrives in the launcher's result callback.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class OpenHtmlPicker(private val htmlPickerLauncher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {
    override operator fun invoke() {
        htmlPickerLauncher.launch("text/html")
    }
}
