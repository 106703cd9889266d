/*
 * Draws the outlined Description icon with a fixed Chinese accessibility label.
 */
package com.brimevo.ui.htmlpreview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun DescriptionIcon() {
    // No tint or size is passed, so Icon falls back to the ambient content color and its default
    // size.
    Icon(
        imageVector = Icons.Outlined.Description,
        contentDescription = "查看源代码"
    )
}
