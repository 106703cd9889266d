package com.brimevo.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.brimevo.R
import com.brimevo.util.AppUpdateChecker
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The About screen: the installed version, its links and the changelog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val checker = remember { AppUpdateChecker(context) }
    val version = remember { checker.installedVersion }
    val releasesUrl = stringResource(R.string.releases_url)
    var message by remember { mutableStateOf<String?>(null) }
    var update by remember { mutableStateOf<AppUpdateChecker.UpdateInfo?>(null) }
    val open = { url: String -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("关于") },
                navigationIcon = { IconButton(onClick = onBack, content = AboutBackIcon.content) }
            )
        }
    ) { padding ->
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(color = MaterialTheme.colorScheme.primaryContainer, shape = MaterialTheme.shapes.small, content = AboutBrimeVoLabelLambda)
                Text("  版本 $version", style = MaterialTheme.typography.titleMedium)
            }
            AboutRow("当前版本", version) {
                IconButton(onClick = { clipboard.setText(AnnotatedString(version)) }, content = AboutCopyIconLambda1)
            }
            AboutRow("发布地址", releasesUrl) {
                IconButton(onClick = { clipboard.setText(AnnotatedString(releasesUrl)) }, content = AboutCopyIconLambda2)
                IconButton(onClick = { open(releasesUrl) }, content = AboutOpenIconLambda)
            }
            Button(onClick = {
                message = null
                scope.launch {
                    try {
                        update = checker.checkUpdate()
                        if (update == null) message = "已是最新版本"
                    } catch (e: IOException) {
                        message = "检查更新失败: ${e.message}"
                    }
                }
            }) { Text("检查更新") }
            message?.let { Text(it) }
            Card(Modifier.fillMaxWidth(), content = ChangelogCard.content)
        }
    }
    update?.let { info ->
        UpdateDialog(version, info, onUpdate = { open(info.downloadUrl); update = null }, onDismiss = { update = null })
    }
}

/** A row of the About screen: its label, its value and its icons. */
@Composable
private fun AboutRow(label: String, value: String, icons: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
        icons()
    }
}
