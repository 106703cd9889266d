/*
 * Wraps a card menu callback so that choosing an entry first collapses the dropdown through its
 * shared expanded flag, then runs the entry's action. The aliases give each entry a name for the
 * same wrapper.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Card menu click: closes the menu, then runs the callback.
 */
internal class AppCardMenuAction(
    private val callback: () -> Unit,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clearing the flag first hides the menu before the callback runs.
        expandedState.value = false
        callback()
    }
}

internal typealias AppCardEditAction = AppCardMenuAction
internal typealias AppCardCreateShortcutAction = AppCardMenuAction
internal typealias AppCardBuildApkAction = AppCardMenuAction
internal typealias AppCardExportAction = AppCardMenuAction
internal typealias AppCardDeleteAction = AppCardMenuAction
