/*
 * Callable that resets the held htmlFile state to null, so composables reading it recompose.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.HtmlFile

internal class ClearHtmlFile(private val htmlFile: MutableState<HtmlFile?>) : Function0<Unit> {
    override operator fun invoke() {
        htmlFile.value = null
    }
}
