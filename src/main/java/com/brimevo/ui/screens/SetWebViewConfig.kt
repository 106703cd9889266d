/*
 * Copies the edit state, swapping in the whole held WebView config at once, so every config field
 * takes the new value.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.EditState

internal class SetWebViewConfig(val newConfig: WebViewConfig) : Function1<EditState, EditState> {

    override fun invoke(editState: EditState): EditState {
        return editState.copy(
            webViewConfig = newConfig
        )
    }

}
