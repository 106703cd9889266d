/*
 * Supplies the 好的 text as a RowScope lambda, matching a button's content slot.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UpdateConfirmLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text("好的")
    }
}
