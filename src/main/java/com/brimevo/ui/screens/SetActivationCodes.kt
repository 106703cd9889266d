package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** 设置激活码 */
internal class SetActivationCodes(val value: List<String>) : Function1<EditState, EditState> {
    /**
     * Replaces the whole list of codes; an empty list turns the activation prompt off.
     */
    override fun invoke(editState: EditState): EditState {
        // Codes are stored as given. ActivationPrompt trims only the typed code, so a stored code
        // with surrounding spaces never matches.
        return editState.copy(activationCodes = value)
    }

}
