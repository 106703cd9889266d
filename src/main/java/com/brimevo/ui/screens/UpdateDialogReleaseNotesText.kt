/*
 * Renders the release notes of an AppUpdateChecker.UpdateInfo as small, padded body text in the
 * theme's muted onSurfaceVariant color.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.util.AppUpdateChecker

@Composable
fun UpdateDialogReleaseNotesText(updateInfo: AppUpdateChecker.UpdateInfo) {
    // No maxLines is set, so long release notes wrap onto as many lines as they need.
    Text(
        text = updateInfo.releaseNotes,
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}
