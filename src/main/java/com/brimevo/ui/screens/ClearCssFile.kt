/*
 * Callable that resets the held cssFile state to null, so composables reading it recompose.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlFile

internal class ClearCssFile(private val cssFile: MutableState<HtmlFile?>) : Function0<Unit> {
    override operator fun invoke() {
        cssFile.value = null
    }
}
