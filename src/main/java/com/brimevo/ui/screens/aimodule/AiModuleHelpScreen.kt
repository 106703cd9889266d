/*
 * Shows the AI module help page: a top bar with its title and a back button that calls onBack,
 * over a padded box that holds the help topic list.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AI module's help: every topic of [aiModuleHelpList].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiModuleHelpScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("AI 模块帮助") },
                navigationIcon = { IconButton(onClick = onBack, content = aiModuleBackIcon) }
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding).padding(16.dp)) {
            // The Scaffold padding keeps the list clear of the top bar and adds 16 dp more; the
            // Box itself adds no scrolling.
            aiModuleHelpList()
        }
    }
}
