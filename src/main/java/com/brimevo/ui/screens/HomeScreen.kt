/*
 * Lists the saved apps as cards and routes each card's actions. A tap opens the preview; edit
 * loads the app into the view model before it navigates; shortcut pins a launcher shortcut; build
 * opens the APK dialog; export writes a project file; delete removes the app. The top bar leads to
 * the create, AI help and about screens. One build dialog at most is open, tracked by buildTarget.
 */
package com.brimevo.ui.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.data.ProjectExporter
import com.brimevo.data.model.WebApp
import com.brimevo.ui.Screen
import com.brimevo.ui.screens.aimodule.helpIcon
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The Home screen: the saved apps as cards, and the way to every other screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(viewModel: MainViewModel, onNavigate: (Screen) -> Unit) {
    val apps by viewModel.apps.collectAsState()
    val context = LocalContext.current
    // Non-null while the build dialog is open for that app; setting it to null on dismiss removes
    // the dialog.
    var buildTarget by remember { mutableStateOf<WebApp?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("BrimeVo") },
                actions = {
                    IconButton(onClick = { onNavigate(Screen.Create) }) { Icon(Icons.Default.Add, "创建HTML应用") }
                    IconButton(onClick = { onNavigate(Screen.AiHelp) }, content = helpIcon)
                    IconButton(onClick = { onNavigate(Screen.About) }) { Icon(Icons.Outlined.Info, "关于") }
                }
            )
        }
    ) { padding ->
        if (apps.isEmpty()) {
            // The empty message is drawn in a Box alongside the list, and the list shows nothing
            // when there are no apps.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("还没有应用")
            }
        }
        LazyColumn(Modifier.padding(padding)) {
            // Keying items by app id keeps each card's remembered state, such as its open menu,
            // with its app when the list changes. The shortcut toast reports only whether the
            // request was sent, and export shows the returned file's absolute path.
            items(apps, key = { it.id }) { app ->
                AppCard(
                    app = app,
                    onClick = { onNavigate(Screen.Preview(app.id)) },
                    onEdit = { viewModel.startEdit(app); onNavigate(Screen.Edit) },
                    onCreateShortcut = {
                        val pinned = pinAppShortcut(context, app)
                        Toast.makeText(context, if (pinned) "已请求添加快捷方式" else "启动器不支持快捷方式", Toast.LENGTH_SHORT).show()
                    },
                    onBuildApk = { buildTarget = app },
                    onExport = {
                        val file = ProjectExporter.export(context, app)
                        Toast.makeText(context, "已导出到 ${file.absolutePath}", Toast.LENGTH_LONG).show()
                    },
                    onDelete = { viewModel.deleteApp(app) }
                )
            }
        }
    }
    // Drawn after the Scaffold so the dialog sits above the list; dismissing it clears
    // buildTarget.
    buildTarget?.let { BuildApkDialog(it) { buildTarget = null } }
}

/**
 * Draws one app row: an icon box, the name taking the spare width, and an overflow button whose
 * dropdown holds the five actions.
 */
@Composable
private fun AppCard(
    app: WebApp,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onCreateShortcut: () -> Unit,
    onBuildApk: () -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit
) {
    // One expanded flag per card, set by the overflow button, cleared on dismissal and passed to
    // the menu content.
    val expanded = remember { mutableStateOf(false) }
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(48.dp).background(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.shapes.medium)) {
                // The icon content is rebuilt only when the app object changes, not on each
                // recomposition.
                remember(app) { AppCardIconLambda(app) }()
            }
            Spacer(Modifier.width(12.dp))
            Text(app.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Box {
                IconButton(onClick = { expanded.value = true }) { Icon(Icons.Default.MoreVert, "更多") }
                // Called directly: the class's compiled bridge doesn't serve the Function3 interface.
                val menu = AppCardMenuLambda(onEdit, onCreateShortcut, onBuildApk, onExport, onDelete, expanded)
                // Tapping outside the menu closes it without running any action.
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) { menu(this) }
            }
        }
    }
}
