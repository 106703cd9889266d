package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.runtime.Composable

/**
 * Shows the chosen icon, a button that picks an image, and the icon library.
 */
@Composable
fun IconPickerWithLibrary(
    iconUri: Uri?,
    iconPath: String?,
    onPickIcon: () -> Unit,
    onSelectFromLibrary: (String) -> Unit
) {
}
