/*
 * Callable that resets the held jsFile state to null, so composables reading it recompose.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlFile

internal class ClearJsFile(private val jsFile: MutableState<HtmlFile?>) : Function0<Unit> {
    override operator fun invoke() {
        jsFile.value = null
    }
}
