package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.data.WebAppStore
import java.io.File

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
    val context = LocalContext.current
    val library = remember { WebAppStore(context).iconDir().listFiles().orEmpty().sorted() }
    Column {
        Row {
            (iconUri ?: iconPath?.let(::File))?.let { AsyncImage(it, "应用图标", Modifier.size(56.dp)) }
            OutlinedButton(onClick = onPickIcon) { Text("选择图标") }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(library) { file ->
                AsyncImage(file, file.name, Modifier.size(48.dp).clickable { onSelectFromLibrary(file.path) })
            }
        }
    }
}
