/*
 * Holds the text and leading-icon slots for the five entries of an app card's dropdown menu. Each
 * is a ready composable lambda, so it can be passed straight into a slot parameter.
 */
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
 * The card menu items' texts and leading icons.
 */
internal object AppCardMenuItems {
    val editText: @Composable () -> Unit = { Text("编辑") }
    /**
     * The icons pass a null content description, so accessibility services skip them and read only
     * the text label beside them.
     */
    val editIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Edit, null) }
    val createShortcutText: @Composable () -> Unit = { Text("创建快捷方式") }
    val createShortcutIcon: @Composable () -> Unit = { Icon(Icons.Outlined.AddToHomeScreen, null) }
    val buildApkText: @Composable () -> Unit = { Text("构建APK") }
    val buildApkIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Build, null) }
    val exportText: @Composable () -> Unit = { Text("导出") }
    val exportIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Share, null) }
    /**
     * Delete is the only entry drawn in the theme's error colour, on both its text and its icon
     * tint, which sets it apart from the other four.
     */
    val deleteText: @Composable () -> Unit = { Text("删除", color = MaterialTheme.colorScheme.error) }
    val deleteIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, null, tint = MaterialTheme.colorScheme.error)
    }
}
