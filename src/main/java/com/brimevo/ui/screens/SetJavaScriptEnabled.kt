/*
 * Returns an edit state copy whose nested WebView config has javaScriptEnabled replaced, while its
 * other config fields carry over.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** WebView */
internal class SetJavaScriptEnabled(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(
            webViewConfig = editState.webViewConfig.copy(javaScriptEnabled = value)
        )
    }

}
