/*
 * Renders the create TextButton in a row. On click it builds an HtmlConfig from the entry file,
 * the file list and the three toggle states. It then passes the name, config, icon Uri and theme
 * type to onCreated. State values are read inside the click lambda, not at composition, so each
 * click uses the latest selections.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.brimevo.R
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile

internal class CreateButtonRowContent(private val canCreate: Boolean, private val entryFile: String, private val htmlFiles: List<HtmlFile>, private val onCreated: Function4<String, HtmlConfig, Uri?, String, Unit>, private val appIconPath: MutableState<String?>, private val appIcon: MutableState<Uri?>, private val enableJavaScript: MutableState<Boolean>, private val enableLocalStorage: MutableState<Boolean>, private val landscapeMode: MutableState<Boolean>, private val appName: MutableState<String>, private val themeType: MutableState<String>) {
    @Composable
    operator fun RowScope.invoke() {
        TextButton(
            onClick = {
                // 确定图标 Uri
                val iconUri = appIconPath.value?.let { Uri.parse("file://$it") } 
                    ?: appIcon.value  
                
                val htmlConfig = HtmlConfig(
                    entryFile = entryFile,
                    htmlFiles = htmlFiles,
                    enableJavaScript = enableJavaScript.value,
                    enableLocalStorage = enableLocalStorage.value,
                    landscapeMode = landscapeMode.value
                )
                
                // 直接创建应用
                onCreated(
                    appName.value.ifBlank { "HTML应用" },
                    htmlConfig,
                    iconUri,
                    themeType.value
                )
            },
            enabled = canCreate
        ) {
            Text(stringResource(R.string.create_btn_action))
        }
    }
}
