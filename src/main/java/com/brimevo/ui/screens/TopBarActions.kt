/*
 * Draws the save button for a top bar row from the view model and a UI state holder; while the
 * state is Loading, the button is disabled and shows a small spinner.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.viewmodel.MainViewModel
import com.brimevo.ui.viewmodel.UiState

internal class TopBarActions(
    val viewModel: MainViewModel,
    val uiState: State<UiState>
) : @Composable (RowScope) -> Unit {

    @Composable
    override operator fun invoke(scope: RowScope) {
        TextButton(
            onClick = SaveAppAction(viewModel),
            enabled = uiState.value !is UiState.Loading
        ) {
            // Reading uiState.value during composition makes the button recompose when loading
            // starts or ends, swapping the spinner and the label.
            if (uiState.value is UiState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp
                )
            } else {
                Text("保存")
            }
        }
    }

}
