/*
 * Supplies a shared back-arrow icon composable, with 返回 as its accessibility description.
 */
package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object AboutBackIcon {
    val content: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, "返回")
    }
}
