/*
 * Returns an edit state copy whose nested splash config gets isShown replaced, keeping its other
 * fields such as durationSeconds.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetSplashShown(val value: Boolean) : Function1<EditState, EditState> {
    override fun invoke(editState: EditState): EditState {
        return editState.copy(
            splashConfig = editState.splashConfig.copy(isShown = value)
        )
    }

}
