/*
 * Wraps the shared local-storage flag in a (Boolean) -> Unit callback that forwards each new value
 * to setEnableLocalStorage.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EnableLocalStorageChange(
    private val enableLocalStorage: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        setEnableLocalStorage(enableLocalStorage, enabled)
    }
}
