/*
 * Wraps a back callback as a composable: invoking it draws an arrow IconButton that runs onBack on
 * tap.
 */
package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimevo.R

internal class BackButtonContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            // The localized description lets screen readers announce the button.
            Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.create_back))
        }
    }
}
