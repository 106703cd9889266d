/*
 * Lays out one help topic as a column: a row with the emoji and the title, both in the titleMedium
 * style, then a 4 dp gap, then the description in the bodyMedium style.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One help topic: its emoji and title, then its description.
 */
@Composable
fun HelpSection(emoji: String, title: String, description: String) {
    Column {
        Row {
            Text(emoji, style = MaterialTheme.typography.titleMedium)
            // An 8 dp gap keeps the emoji apart from the title in the same row.
            Spacer(Modifier.width(8.dp))
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        Spacer(Modifier.height(4.dp))
        Text(description, style = MaterialTheme.typography.bodyMedium)
    }
}
