/*
 * Shows one app the way its built APK would: a splash for a configured number of seconds, then an
 * activation prompt until a valid code is stored, then a WebView loading the entry HTML file. The
 * activation, splash and WebView state is remembered in the composition. A one-time effect sets
 * landscape orientation and ends the splash. The top bar's back, forward and refresh buttons act
 * on the last created WebView and do nothing before one exists.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.delay

/**
 * Runs one app as its built APK runs it: its splash, its activation prompt while no right code is
 * remembered, then its entry page in a WebView with its settings, and back, forward and refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShellScreen(app: WebApp, onClose: () -> Unit) {
    val context = LocalContext.current
    // Activation codes are kept per app in a private preferences file, keyed by the app's id as
    // text.
    val prefs = remember { context.getSharedPreferences("activation", Context.MODE_PRIVATE) }
    val key = app.id.toString()
    // The screen starts activated when the app has no codes, or when the code saved earlier is
    // still one of its codes. A stored code that was later removed from the list brings the prompt
    // back.
    var activated by remember { mutableStateOf(app.activationCodes.isEmpty() || prefs.getString(key, null) in app.activationCodes) }
    var splash by remember { mutableStateOf(app.isSplashEnabled && app.splashConfig.isShown) }
    var webView by remember { mutableStateOf<WebView?>(null) }
    LaunchedEffect(Unit) {
        if (app.htmlConfig?.landscapeMode == true) {
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The duration is in seconds, so 3 gives a 3000 ms wait. When the splash is off from the
        // start, there is no wait.
        if (splash) delay(app.splashConfig.durationSeconds * 1000L)
        splash = false
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text(app.name) }, actions = {
            IconButton({ webView?.goBack() }, content = backIcon)
            IconButton({ webView?.goForward() }, content = forwardIcon)
            IconButton({ webView?.reload() }, content = refreshIcon)
        })
    }) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        when {
            splash -> Box(modifier, Alignment.Center) { Text(app.name, style = MaterialTheme.typography.headlineMedium) }
            // A code accepted by the prompt is saved before activation, so later launches of this
            // screen skip the prompt.
            !activated -> ActivationPrompt(app.activationCodes, modifier, onActivated = {
                prefs.edit().putString(key, it).apply()
                activated = true
            }, onClose)
            else -> AndroidView({ ctx ->
                WebView(ctx).apply {
                    val c = app.webViewConfig
                    settings.javaScriptEnabled = c.javaScriptEnabled
                    settings.domStorageEnabled = c.domStorageEnabled
                    settings.cacheMode = if (c.cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
                    settings.allowFileAccess = c.allowFileAccess
                    // Both image settings follow the same flag: blocking network images and
                    // turning off automatic image loading go together.
                    settings.blockNetworkImage = c.disableImages
                    settings.loadsImagesAutomatically = !c.disableImages
                    settings.loadWithOverviewMode = c.loadWithOverviewMode
                    keepScreenOn = app.keepScreenOn
                    webViewClient = WebViewClient()
                    // This exposes the view to the top bar's buttons, which reach it through this
                    // state.
                    webView = this
                    val html = app.htmlConfig
                    // Loads the file whose name equals the entry file, from its copied path. With
                    // no HTML config or no matching file, nothing is loaded.
                    html?.htmlFiles?.firstOrNull { it.name == html.entryFile }?.let { loadUrl("file://" + it.path) }
                }
            }, modifier)
        }
    }
}
