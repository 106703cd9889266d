/*
 * Supplies the 稍后更新 text as a RowScope lambda, so it fits a button's content slot.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UpdateLaterLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text("稍后更新")
    }
}
