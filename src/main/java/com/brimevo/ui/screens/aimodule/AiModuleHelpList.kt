/*
 * Builds the help panel for the AI module screen as a lazy column that stacks six help-topic
 * items, each a composable lambda from its own file, with 16 dp between neighbours.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// ==================== Helper Composables ====================

// One list item per help topic, in display order
private val helpSectionsContent: LazyListScope.() -> Unit = {
    item(content = requirementTip)
    item(content = modelSelectionTip)
    item(content = categoryTip)
    item(content = autoCheckTip)
    item(content = codeEditTip)
    item(content = saveModuleTip)
}

/**
 * Item order comes only from helpSectionsContent, so adding or reordering a topic means editing
 * that list.
 */
internal val aiModuleHelpList: @Composable () -> Unit = {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = helpSectionsContent
    )
}
