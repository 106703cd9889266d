/*
 * Wraps a back callback as a composable function object usable wherever a composable lambda is
 * expected; tapping its arrow icon calls the callback.
 */
package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class BackIconButton(val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        IconButton(onClick = onBack) {
            Icon(Icons.Default.ArrowBack, contentDescription = "返回")
        }
    }
}
