/*
 * Returns a copy of the edit state with only the app name replaced.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** 设置名称 */
internal class SetAppName(val value: String) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(appName = value)
    }

}
