package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.AddToHomeScreen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The Home screen's static lambdas: the card menu items' texts and leading icons.
 */
internal object ComposableSingletons {
    object HomeScreenKt {
        val lambda_23: @Composable () -> Unit = { Text("编辑") }
        val lambda_24: @Composable () -> Unit = { Icon(Icons.Outlined.Edit, null) }
        val lambda_25: @Composable () -> Unit = { Text("创建快捷方式") }
        val lambda_26: @Composable () -> Unit = { Icon(Icons.Outlined.AddToHomeScreen, null) }
        val lambda_27: @Composable () -> Unit = { Text("构建APK") }
        val lambda_28: @Composable () -> Unit = { Icon(Icons.Outlined.Build, null) }
        val lambda_29: @Composable () -> Unit = { Text("导出") }
        val lambda_30: @Composable () -> Unit = { Icon(Icons.Outlined.Share, null) }
        val lambda_31: @Composable () -> Unit = { Text("删除", color = MaterialTheme.colorScheme.error) }
        val lambda_32: @Composable () -> Unit = {
            Icon(Icons.Outlined.Delete, null, tint = MaterialTheme.colorScheme.error)
        }
    }
}
