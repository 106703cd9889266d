/*
 * Returns an edit state copy with the top-level isSplashEnabled flag replaced, leaving the nested
 * splash config untouched.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** 设置启动页 */
internal class SetSplashEnabled(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(isSplashEnabled = value)
    }

}
