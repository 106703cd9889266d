/*
 * Returns a copy of the edit state with only keepScreenOn set to the held value.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetKeepScreenOn(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(keepScreenOn = value)
    }

}
