/*
 * Shows a fixed "!" label; the RowScope receiver means it can only be called inside row content.
 */
package com.brimevo.ui.htmlpreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.BadgeText() {
    Text(text = "!")
}
