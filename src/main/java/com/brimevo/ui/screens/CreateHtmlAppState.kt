/*
 * Small readers, setters and function objects over the create screen's remembered states, so the
 * screen's pieces can change one state without owning it. The icon handlers keep the picked image
 * and the library icon path apart.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** State helpers of the create screen's pieces. */
internal fun appNameValue(appName: MutableState<String>): String = appName.value

internal class AppNameChange(private val appName: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        appName.value = value
    }
}

/**
 * The label and placeholder are ready composable lambdas for the name field's slots.
 */
internal val AppNameLabel: @Composable () -> Unit = { Text("应用名称") }

internal val AppNamePlaceholder: @Composable () -> Unit = { Text("HTML应用") }

internal fun appIconValue(appIcon: MutableState<Uri?>): Uri? = appIcon.value

internal fun appIconPathValue(appIconPath: MutableState<String?>): String? = appIconPath.value

/** Opens the image picker for the icon. */
internal class IconPickerOpen(private val launcher: ManagedActivityResultLauncher<String, Uri?>) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}

/** A library icon replaces a picked image. */
internal class IconPathChange(
    private val appIconPath: MutableState<String?>,
    private val appIcon: MutableState<Uri?>
) : (String) -> Unit {
    override fun invoke(path: String) {
        // Setting the path and clearing the uri together means a gallery image followed by a
        // library pick leaves only the path.
        appIconPath.value = path
        appIcon.value = null
    }
}

internal fun setEnableJavaScript(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setEnableLocalStorage(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setLandscapeMode(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowAnalysisDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
