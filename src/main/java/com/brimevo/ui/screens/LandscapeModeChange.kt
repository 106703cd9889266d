/*
 * Wraps the shared landscape flag in a (Boolean) -> Unit callback that forwards each value to
 * setLandscapeMode.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class LandscapeModeChange(
    private val landscapeMode: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        setLandscapeMode(landscapeMode, enabled)
    }
}
