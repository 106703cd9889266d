/*
 * Returns an edit state copy with isLocked replaced by the held value.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetLocked(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(isLocked = value)
    }

}
