/*
 * Edits the app held in the view model's edit state. Each field or switch wraps its new value in a
 * Set* object, a function from one EditState to the next as SetActivationCodes is, and passes it
 * to updateEditState; the screen redraws from the collected edit state. It watches uiState and
 * calls onBack once it is Success. Comma-separated fields are split, trimmed and cleared of blanks
 * before they are stored.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UiState

/**
 * The edit screen of the app that [MainViewModel.startEdit] opened; every change goes through a
 * Set* reducer, and a finished save returns to Home.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditAppScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val state by viewModel.editState.collectAsState()
    val uiState = viewModel.uiState.collectAsState()
    // The effect reruns on each uiState change and navigates back only on Success; a Success
    // already present when the screen opens also triggers it.
    LaunchedEffect(uiState.value) { if (uiState.value is UiState.Success) onBack() }
    val update = viewModel::updateEditState
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("编辑应用") },
                // Called directly: these classes' compiled bridges don't serve the function interfaces.
                navigationIcon = { BackIconButton(onBack)() },
                actions = { TopBarActions(viewModel, uiState)(this) }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            EditField("应用名称", state.appName) { update(SetAppName(it)) }
            EditField("包名", state.packageName) { update(SetPackageName(it)) }
            // Permissions become a set, so duplicates collapse, while tags and codes stay ordered
            // lists with duplicates kept; "a, b,,a" gives {a, b} here.
            EditField("权限（逗号分隔）", state.permissions.joinToString(",")) { update(SetPermissions(it.splitList().toSet())) }
            EditField("标签（逗号分隔）", state.tags.joinToString(",")) { update(SetTags(it.splitList())) }
            EditField("激活码（逗号分隔）", state.activationCodes.joinToString(",")) { update(SetActivationCodes(it.splitList())) }
            SettingSwitch("锁定", state.isLocked) { update(SetLocked(it)) }
            SettingSwitch("保持屏幕常亮", state.keepScreenOn) { update(SetKeepScreenOn(it)) }
            SettingSwitch("启动页", state.isSplashEnabled) { update(SetSplashEnabled(it)) }
            SettingSwitch("显示启动页", state.splashConfig.isShown) { update(SetSplashShown(it)) }
            // Text that is not a whole number, such as an empty field or "3.5", sends no update,
            // so the stored duration keeps its last valid value while the field shows what was
            // typed.
            EditField("启动页时长（秒）", state.splashConfig.durationSeconds.toString(), KeyboardType.Number) { text ->
                text.toIntOrNull()?.let { update(SetSplashDuration(it)) }
            }
            WebViewConfigCard(state.webViewConfig, viewModel) { update(SetWebViewConfig(it)) }
        }
    }
}

@Composable
private fun WebViewConfigCard(config: WebViewConfig, viewModel: MainViewModel, onConfigChange: (WebViewConfig) -> Unit) {
    val update = viewModel::updateEditState
    Card(Modifier.fillMaxWidth().padding(top = 12.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text("WebView 设置", style = MaterialTheme.typography.titleMedium)
            // The first four switches update through their own Set* objects; the last two go
            // through onConfigChange with the current config.
            SettingSwitch("启用 JavaScript", config.javaScriptEnabled) { update(SetJavaScriptEnabled(it)) }
            SettingSwitch("DOM 存储", config.domStorageEnabled) { update(SetDomStorage(it)) }
            SettingSwitch("缓存", config.cacheEnabled) { update(SetCacheEnabled(it)) }
            SettingSwitch("文件访问", config.allowFileAccess) { update(SetFileAccess(it)) }
            SettingSwitch("禁用图片", config.disableImages, WebViewConfigCardDisableImagesToggle(onConfigChange, config))
            SettingSwitch("概览模式", config.loadWithOverviewMode, WebViewConfigCardOverviewModeToggle(onConfigChange, config))
        }
    }
}

/** A text field that keeps what is typed, and hands each change on. */
@Composable
private fun EditField(label: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, onChange: (String) -> Unit) {
    // The text is remembered once from the first value and not re-read, so the field keeps raw
    // input such as "a,,b" even though the stored list is normalised.
    var text by remember { mutableStateOf(value) }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onChange(it) },
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    )
}

/**
 * " a, ,b " gives ["a", "b"]; an all-blank string gives an empty list.
 */
private fun String.splitList(): List<String> = split(',').map { it.trim() }.filter { it.isNotEmpty() }
