/*
 * Shows the given current version as monospace text, with the same padding as
 * UpdateDialogVersionNameText.
 */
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
    // A "v" is always prepended, so an input of 1.2 renders as v1.2. No color is set, so the text
    // takes the surrounding content color.
    Text(
        text = "v$currentVersion",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodyMedium
    )
}
