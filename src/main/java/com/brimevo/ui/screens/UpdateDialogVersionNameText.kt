/*
 * Shows the version name from an AppUpdateChecker.UpdateInfo as monospace medium body text, padded
 * more horizontally than vertically.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.brimevo.util.AppUpdateChecker

@Composable
fun UpdateDialogVersionNameText(updateInfo: AppUpdateChecker.UpdateInfo) {
    // The color is fixed to white instead of read from the color scheme, so it does not follow
    // theme changes. The surface behind it must give the contrast.
    Text(
        text = updateInfo.versionName,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodyMedium
    )
}
