package com.brimevo.ui.htmlpreview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.data.model.WebApp
import com.brimevo.ui.screens.BackIconButton
import com.brimevo.util.HtmlProjectProcessor
import java.io.File

/**
 * Previews an HTML app's entry page: refresh reloads it, the source icon toggles its source, and
 * the badge marks that icon while the project's analysis has issues.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HtmlPreviewScreen(app: WebApp, onBack: () -> Unit) {
    val config = app.htmlConfig!!
    val entry = File(config.htmlFiles.first { it.name == config.entryFile }.path)
    val hasIssues = remember(app) { HtmlProjectProcessor.analyze(config.htmlFiles).issues.isNotEmpty() }
    var showSource by remember { mutableStateOf(false) }
    var webView by remember { mutableStateOf<WebView?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(app.name) },
                navigationIcon = { BackIconButton(onBack)() },
                actions = {
                    IconButton(onClick = { webView?.reload() }) { RefreshIcon() }
                    IconButton(onClick = { showSource = !showSource }) {
                        BadgedBox(badge = { if (hasIssues) Badge { BadgeText() } }) { DescriptionIcon() }
                    }
                }
            )
        }
    ) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        if (showSource) {
            Text(entry.readText(), modifier.verticalScroll(rememberScrollState()).padding(16.dp), fontFamily = FontFamily.Monospace)
        } else {
            AndroidView({ context ->
                WebView(context).apply {
                    settings.allowFileAccess = true
                    settings.javaScriptEnabled = app.webViewConfig.javaScriptEnabled
                    settings.domStorageEnabled = app.webViewConfig.domStorageEnabled
                    loadUrl("file://${entry.path}")
                    webView = this
                }
            }, modifier)
        }
    }
}
