/*
 * Collects what is needed to create an HTML web app: a name, an icon from the gallery or a library
 * path, up to three picked files (HTML, CSS, JS) copied into the cache, and three switches. The
 * picked files feed a project analysis; any issues show as an error card with a dialog listing
 * them. The top-bar action and the bottom button get the same states and an onCreated callback
 * that passes name, config, icon and theme to the view model and then leaves.
 */
package com.brimevo.ui.screens

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.util.HtmlProjectProcessor
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File

/**
 * The Create HTML app screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateHtmlAppScreen(viewModel: MainViewModel, onBack: () -> Unit) {
    val appName = remember { mutableStateOf("") }
    // appIcon (a picked image) and appIconPath (a library icon) are kept apart: choosing one
    // clears the other.
    val appIcon = remember { mutableStateOf<Uri?>(null) }
    val appIconPath = remember { mutableStateOf<String?>(null) }
    val htmlFile = remember { mutableStateOf<HtmlFile?>(null) }
    val cssFile = remember { mutableStateOf<HtmlFile?>(null) }
    val jsFile = remember { mutableStateOf<HtmlFile?>(null) }
    val enableJavaScript = remember { mutableStateOf(true) }
    val enableLocalStorage = remember { mutableStateOf(true) }
    val landscapeMode = remember { mutableStateOf(false) }
    val themeType = remember { mutableStateOf("DEFAULT") }
    val showAnalysisDialog = remember { mutableStateOf(false) }
    // A null uri means the picker was cancelled, so the current icon is kept.
    val iconPickerLauncher = rememberLauncherForActivityResult(GetContent()) { uri ->
        if (uri != null) { appIcon.value = uri; appIconPath.value = null }
    }
    // Only picked files are listed, in HTML, CSS, JS order; with none picked the list is empty.
    val htmlFiles = listOfNotNull(htmlFile.value, cssFile.value, jsFile.value)
    // Falls back to "index.html" only while no HTML file is picked, which is also when the bottom
    // create button is disabled.
    val entryFile = htmlFile.value?.name ?: "index.html"
    // The list is the remember key, so the project is re-analysed whenever the picked files
    // change.
    val projectAnalysis = remember(htmlFiles) { mutableStateOf<HtmlProjectProcessor.ProjectAnalysis?>(HtmlProjectProcessor.analyze(htmlFiles)) }
    // Calling it hands the data to the view model and then leaves the screen.
    val onCreated = { name: String, config: HtmlConfig, icon: Uri?, theme: String -> viewModel.createHtmlApp(name, config, icon, theme); onBack() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("创建HTML应用") },
                navigationIcon = { BackButtonContent(onBack)() },
                actions = {
                    with(CreateButtonRowContent(htmlFile.value != null, entryFile, htmlFiles, onCreated, appIconPath, appIcon, enableJavaScript, enableLocalStorage, landscapeMode, appName, themeType)) { invoke() }
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
            // Called, as content it lacks Function3's invoke.
            ElevatedCard(Modifier.fillMaxWidth()) { CreateHtmlAppScreenElevatedCardContent(appName, appIcon, appIconPath, iconPickerLauncher)(this) }
            // Each slot gets its own picker launcher, so a result is written only into the state
            // it was opened for.
            PickedFileRow("HTML文件", htmlFile.value, OpenHtmlPicker(pickerFor(htmlFile)), ClearHtmlFile(htmlFile))
            PickedFileRow("CSS文件", cssFile.value, OpenCssPicker(pickerFor(cssFile)), ClearCssFile(cssFile))
            PickedFileRow("JS文件", jsFile.value, OpenJsPicker(pickerFor(jsFile)), ClearJsFile(jsFile))
            SettingSwitch("启用JavaScript", enableJavaScript.value, EnableJavaScriptChange(enableJavaScript))
            SettingSwitch("启用本地存储", enableLocalStorage.value, EnableLocalStorageChange(enableLocalStorage))
            SettingSwitch("横屏模式", landscapeMode.value, LandscapeModeChange(landscapeMode))
            // The issues card appears only when the analysis found something; tapping it runs a
            // handler given the dialog flag.
            if (projectAnalysis.value!!.issues.isNotEmpty()) {
                Card(ShowAnalysisDialogOpen(showAnalysisDialog), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.errorContainer)) {
                    ProjectIssuesSection(projectAnalysis, showAnalysisDialog)
                }
            }
            // Gets the same inputs as the top-bar action and is enabled only once an HTML file is
            // picked.
            Button(
                CreateClickAction(entryFile, htmlFiles, onCreated, appIconPath, appIcon, enableJavaScript, enableLocalStorage, landscapeMode, appName, themeType),
                Modifier.fillMaxWidth(),
                enabled = htmlFile.value != null
            ) { Text("创建应用") }
        }
    }
    if (showAnalysisDialog.value) {
        val close = { setShowAnalysisDialog(showAnalysisDialog, false) }
        AlertDialog(close, { TextButton(close) { Text("关闭") } }, text = { Column { projectAnalysis.value!!.issues.forEach { Text(it.message) } } })
    }
}

/** Copies a picked file into cache/pick, under the last part of its name, and sets it in [file]. */
@Composable
private fun pickerFor(file: MutableState<HtmlFile?>) = LocalContext.current.let { context ->
    rememberLauncherForActivityResult(GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        val resolver = context.contentResolver
        // The name comes from the provider's DISPLAY_NAME column, else the uri's last path
        // segment, else "file". Only the part after the last '/' is kept, so "a/b/page.html"
        // becomes "page.html" and stays inside the pick folder.
        val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file").substringAfterLast('/')
        // All picks share one cache/pick folder, so two files with the same name replace each
        // other's copy.
        val out = File(context.cacheDir, "pick").apply { mkdirs() }.resolve(name)
        resolver.openInputStream(uri)!!.use { input -> out.outputStream().use { input.copyTo(it) } }
        // The state is set only after the copy finishes, so a failed copy leaves the previous file
        // in place.
        file.value = HtmlFile(name, out.path)
    }
}

/**
 * Shows a picker button that takes the row's spare width and shows the file name or a prompt with
 * the label, plus a clear button only while a file is set.
 */
@Composable
private fun PickedFileRow(label: String, file: HtmlFile?, onPick: () -> Unit, onClear: () -> Unit) {
    Row {
        TextButton(onPick, Modifier.weight(1f)) { Text(file?.name ?: "选择$label") }
        if (file != null) TextButton(onClear) { Text("清除") }
    }
}
