package com.brimevo.ui.screens.aimodule

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// ==================== 图标 ====================

internal val aiModuleBackIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "返回")
}
