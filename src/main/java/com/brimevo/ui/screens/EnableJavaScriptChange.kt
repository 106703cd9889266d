/*
 * Wraps the shared JavaScript flag in a (Boolean) -> Unit callback that forwards each new value to
 * setEnableJavaScript.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EnableJavaScriptChange(
    private val enableJavaScript: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        setEnableJavaScript(enableJavaScript, enabled)
    }
}
