/*
 * Returns a copy of the edit state with packageName set to the held string as given.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** 设置包名 */
internal class SetPackageName(val value: String) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(packageName = value)
    }

}
