/*
 * Starts an APK build from the build dialog. It marks the dialog as building, then, in a coroutine
 * on the given scope, merges the currently selected encryption config into the app's export
 * config. It runs buildApk with a callback that feeds the progress states, and reports a message
 * through onResult.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.core.apkbuilder.BuildResult
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BuildApkDialogStartBuild(
    private val scope: CoroutineScope,
    private val isBuildingState: MutableState<Boolean>,
    private val webApp: WebApp,
    private val apkBuilder: ApkBuilder,
    private val onResult: (String) -> Unit,
    private val encryptionConfigState: MutableState<ApkEncryptionConfig>,
    private val progressState: MutableState<Int>,
    private val progressTextState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The flag is set synchronously, before the coroutine launches, so the dialog shows the
        // building state at once.
        setBuildApkDialogBuilding(isBuildingState, true)
        scope.launch {
            // If the app has no export config yet, a default ApkExportConfig is created to hold
            // the encryption config; webApp itself is not changed.
            val webAppWithEncryption = webApp.copy(
                apkExportConfig = (webApp.apkExportConfig
                    ?: ApkExportConfig()).copy(
                    encryptionConfig = buildApkDialogEncryptionConfig(encryptionConfigState)
                )
            )
            val result = apkBuilder.buildApk(
                webAppWithEncryption,
                BuildApkProgressCallback(progressState, progressTextState)
            )
            when (result) {
                is BuildResult.Success -> {
                    // Installation is only started for a successful build.
                    apkBuilder.installApk(result.apkFile)
                    onResult("APK 构建成功，正在启动安装...")
                }
                is BuildResult.Error -> {
                    onResult("构建失败: ${result.message}")
                }
            }
        }
    }
}
