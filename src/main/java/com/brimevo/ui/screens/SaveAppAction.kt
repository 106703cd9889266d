package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

/**
 * Save button's click handler: saves the edited app through [viewModel].
 */
internal class SaveAppAction(private val viewModel: MainViewModel) : () -> Unit {
    /**
     * Returns before saveApp's coroutine finishes. Watch viewModel.uiState for Loading and then
     * Success.
     */
    override fun invoke() {
        viewModel.saveApp()
    }
}
