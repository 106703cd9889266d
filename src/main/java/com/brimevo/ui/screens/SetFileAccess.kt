/*
 * Returns an edit state copy whose nested WebView config has allowFileAccess replaced, keeping the
 * other config fields.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetFileAccess(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(
            webViewConfig = editState.webViewConfig.copy(allowFileAccess = value)
        )
    }

}
