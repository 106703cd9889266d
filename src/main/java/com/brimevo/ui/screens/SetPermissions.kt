/*
 * Copies the edit state, replacing the whole permissions set with the held one, not merging.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** 设置权限 */
internal class SetPermissions(val value: Set<String>) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(permissions = value)
    }

}
