/*
 * Holds the same create logic as a plain zero-argument callback. Each invoke reads the current
 * state, builds an HtmlConfig, and hands the name, config, icon Uri and theme type to onCreated.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile

internal class CreateClickAction(private val entryFile: String, private val htmlFiles: List<HtmlFile>, private val onCreated: Function4<String, HtmlConfig, Uri?, String, Unit>, private val appIconPath: MutableState<String?>, private val appIcon: MutableState<Uri?>, private val enableJavaScript: MutableState<Boolean>, private val enableLocalStorage: MutableState<Boolean>, private val landscapeMode: MutableState<Boolean>, private val appName: MutableState<String>, private val themeType: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() {
        // 确定图标 Uri
        val iconUri = appIconPath.value?.let { Uri.parse("file://$it") } ?: appIcon.value
        val htmlConfig = HtmlConfig(
            entryFile = entryFile,
            htmlFiles = htmlFiles,
            enableJavaScript = enableJavaScript.value,
            enableLocalStorage = enableLocalStorage.value,
            landscapeMode = landscapeMode.value
        )
        onCreated(appName.value.ifBlank { "HTML应用" }, htmlConfig, iconUri, themeType.value)
    }
}
