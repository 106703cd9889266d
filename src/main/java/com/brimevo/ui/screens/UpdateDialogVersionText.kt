package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

@Composable
fun UpdateDialogVersionText(currentVersion: String) {
    // The "v" is added here, so currentVersion should be passed without one; "1.2.0" shows as
    // "v1.2.0".
    val text = "v$currentVersion"
    val modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
    val style = MaterialTheme.typography.bodyMedium
    val fontFamily = FontFamily.Monospace
    Text(
        text = text,
        modifier = modifier,
        fontFamily = fontFamily,
        style = style
    )
}
