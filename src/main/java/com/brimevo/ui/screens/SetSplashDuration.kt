/*
 * Returns an edit state copy with the nested splash config's durationSeconds replaced; the value
 * is stored without range checks.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetSplashDuration(val value: Int) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(
            splashConfig = editState.splashConfig.copy(durationSeconds = value)
        )
    }

}
