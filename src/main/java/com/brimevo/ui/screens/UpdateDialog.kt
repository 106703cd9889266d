/*
 * Shows an update prompt that compares the running version with the found release and shows its
 * notes. Confirm runs onUpdate; dismissal and the later button run onDismiss. The version texts,
 * notes and button labels come from their own helpers.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.util.AppUpdateChecker

/**
 * The newer release found by the update check: both versions, its notes, "好的" and "稍后更新".
 */
@Composable
fun UpdateDialog(currentVersion: String, updateInfo: AppUpdateChecker.UpdateInfo, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside the dialog or the back button calls onDismiss, the same as the later button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("发现新版本") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    UpdateDialogVersionText(currentVersion)
                    Text("→")
                    // The new version sits on a fixed-colour rounded chip that ignores the theme,
                    // while the notes below use the theme's surfaceVariant.
                    Surface(color = Color(0xFF37474F), shape = RoundedCornerShape(6.dp)) { UpdateDialogVersionNameText(updateInfo) }
                }
                Surface(color = MaterialTheme.colorScheme.surfaceVariant, shape = RoundedCornerShape(8.dp)) {
                    UpdateDialogReleaseNotesText(updateInfo)
                }
            }
        },
        confirmButton = { TextButton(onClick = onUpdate, content = UpdateConfirmLabel.content) },
        dismissButton = { TextButton(onClick = onDismiss, content = UpdateLaterLabel.content) }
    )
}
