/*
 * Shows a dialog that builds an APK from one web app. It keeps the encryption choice, a building
 * flag, progress, progress text and a result message as remembered state, and hands them to a
 * start-build handler run by the confirm button. While building, both buttons are disabled and
 * outside dismissal is ignored, so the dialog stays until the completion callback stores the
 * result and clears the flag.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.WebApp

/**
 * The build dialog of one app: the encryption choice, the build button and its progress.
 */
@Composable
fun BuildApkDialog(webApp: WebApp, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val isBuilding = remember { mutableStateOf(false) }
    // Starts from the app's saved export encryption config, or a default ApkEncryptionConfig when
    // the app has no export config.
    val encryption = remember { mutableStateOf(webApp.apkExportConfig?.encryptionConfig ?: ApkEncryptionConfig()) }
    val progress = remember { mutableStateOf(0) }
    val progressText = remember { mutableStateOf("") }
    val result = remember { mutableStateOf<String?>(null) }
    // Keyed on webApp, so the handler and its ApkBuilder are created once per app rather than on
    // every recomposition.
    val startBuild = remember(webApp) {
        BuildApkDialogStartBuild(scope, isBuilding, webApp, ApkBuilder(context), {
            result.value = it
            setBuildApkDialogBuilding(isBuilding, false)
        }, encryption, progress, progressText)
    }
    AlertDialog(
        onDismissRequest = { if (!isBuilding.value) onDismiss() },
        title = { Text("构建APK") },
        text = {
            Column {
                Text(webApp.name)
                SettingSwitch("加密资源", encryption.value.enabled) {
                    // The toggle builds a fresh config that sets only enabled, so its other fields
                    // take their defaults rather than the saved ones.
                    BuildApkDialogEncryptionLambda(encryption)(ApkEncryptionConfig(enabled = it))
                }
                if (isBuilding.value) {
                    // Progress is 0..100 and is scaled to the indicator's 0..1 fraction, so 45
                    // becomes 0.45.
                    LinearProgressIndicator({ progress.value / 100f }, Modifier.fillMaxWidth())
                    Text(progressText.value)
                }
                result.value?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(onClick = startBuild, enabled = !isBuilding.value) { Text("构建") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isBuilding.value) { Text("关闭") }
        }
    )
}
