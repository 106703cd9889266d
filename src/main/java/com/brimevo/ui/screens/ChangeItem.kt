/*
 * Draws one changelog entry as a row: the emoji marker, an 8 dp gap, then the description, both in
 * the body-medium style.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One changelog line: its emoji and its text.
 */
@Composable
fun ChangeItem(icon: String, text: String) {
    // The 3 dp vertical padding spaces consecutive entries apart.
    Row(modifier = Modifier.padding(vertical = 3.dp)) {
        Text(icon, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.width(8.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
