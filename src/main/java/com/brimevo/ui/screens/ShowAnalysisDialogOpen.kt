/*
 * A no-argument callback that sets the analysis-dialog flag to true through setShowAnalysisDialog
 * every time it runs.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowAnalysisDialogOpen(
    private val showAnalysisDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setShowAnalysisDialog(showAnalysisDialog, true)
    }
}
