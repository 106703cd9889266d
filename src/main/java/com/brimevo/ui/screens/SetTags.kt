/*
 * Copies the edit state, replacing the whole tags list with the held list.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetTags(val value: List<String>) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(tags = value)
    }

}
