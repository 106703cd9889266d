/*
 * Holds a file-private Refresh icon whose content description, read by accessibility services,
 * means "restart".
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val restartIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Refresh, "重新开始")
}
