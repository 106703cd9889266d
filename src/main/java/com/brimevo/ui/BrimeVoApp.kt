package com.brimevo.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.brimevo.ui.htmlpreview.HtmlPreviewScreen
import com.brimevo.ui.screens.AboutScreen
import com.brimevo.ui.screens.CreateHtmlAppScreen
import com.brimevo.ui.screens.EditAppScreen
import com.brimevo.ui.screens.HomeScreen
import com.brimevo.ui.screens.aimodule.AiModuleHelpScreen
import com.brimevo.ui.shell.ShellScreen
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Shows [start], then whichever screen the user opens; back from any screen returns Home.
 */
@Composable
fun BrimeVoApp(viewModel: MainViewModel, start: Screen, onClose: () -> Unit) {
    var screen by remember { mutableStateOf(start) }
    val home = { screen = Screen.Home }
    if (screen != Screen.Home && screen !is Screen.Shell) BackHandler(onBack = home)
    when (val current = screen) {
        Screen.Home -> HomeScreen(viewModel) { screen = it }
        Screen.Create -> CreateHtmlAppScreen(viewModel, home)
        Screen.Edit -> EditAppScreen(viewModel, home)
        Screen.About -> AboutScreen(home)
        Screen.AiHelp -> AiModuleHelpScreen(home)
        is Screen.Preview -> viewModel.appById(current.appId)?.let { HtmlPreviewScreen(it, home) }
        is Screen.Shell -> ShellScreen(current.app, onClose)
    }
}
