/*
 * Draws the filled Refresh icon with a fixed Chinese accessibility label.
 */
package com.brimevo.ui.htmlpreview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun RefreshIcon() {
    // Icons.Default resolves to the filled set, matching the import; screen readers announce the
    // contentDescription.
    Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = "刷新"
    )
}
