/*
 * Builds the contents of an app card's dropdown menu: edit, create shortcut, build APK and export,
 * then delete after a divider, each taking its text and icon from AppCardMenuItems. Each click
 * handler is an action object that wraps the caller's callback together with the shared
 * expandedState, so every action can reach the menu's open flag. Each wrapper is remembered and
 * keyed on its callback, so it is rebuilt only when that callback changes.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class AppCardMenuLambda(
    private val onEdit: () -> Unit,
    private val onCreateShortcut: () -> Unit,
    private val onBuildApk: () -> Unit,
    private val onExport: () -> Unit,
    private val onDelete: () -> Unit,
    private val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        DropdownMenuItem(
            text = AppCardMenuItems.editText,
            onClick = remember(onEdit) {
                AppCardEditAction(onEdit, expandedState)
            },
            leadingIcon = AppCardMenuItems.editIcon,
        )
        DropdownMenuItem(
            text = AppCardMenuItems.createShortcutText,
            onClick = remember(onCreateShortcut) {
                AppCardCreateShortcutAction(onCreateShortcut, expandedState)
            },
            leadingIcon = AppCardMenuItems.createShortcutIcon,
        )
        DropdownMenuItem(
            text = AppCardMenuItems.buildApkText,
            onClick = remember(onBuildApk) {
                AppCardBuildApkAction(onBuildApk, expandedState)
            },
            leadingIcon = AppCardMenuItems.buildApkIcon,
        )
        DropdownMenuItem(
            text = AppCardMenuItems.exportText,
            onClick = remember(onExport) {
                AppCardExportAction(onExport, expandedState)
            },
            leadingIcon = AppCardMenuItems.exportIcon,
        )
        Divider()
        DropdownMenuItem(
            text = AppCardMenuItems.deleteText,
            onClick = remember(onDelete) {
                AppCardDeleteAction(onDelete, expandedState)
            },
            leadingIcon = AppCardMenuItems.deleteIcon,
        )
    }
}
