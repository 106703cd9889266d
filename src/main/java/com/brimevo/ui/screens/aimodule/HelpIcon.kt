package com.brimevo.ui.screens.aimodule

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Help
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// ==================== Reusable Composables ====================

internal val helpIcon: @Composable () -> Unit = {
    Icon(Icons.Outlined.Help, "帮助")
}
