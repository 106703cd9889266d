/*
 * Lays out one changelog block: the version in bold small-title style, an optional "latest" badge
 * beside it, a 4 dp gap, then the caller's entries.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One version of the changelog: its version, the "最新" label when it is the latest, its items.
 */
@Composable
fun VersionSection(version: String, isLatest: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(version, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            // isLatest defaults to false, so only a section that asks for it gets the badge, 8 dp
            // from the version.
            if (isLatest) {
                Spacer(Modifier.width(8.dp))
                Surface(color = Color(0xFF4CAF50), shape = RoundedCornerShape(4.dp), content = AboutLatestLabelLambda)
            }
        }
        Spacer(Modifier.height(4.dp))
        // content runs in the Column's scope, so its entries stack below the header.
        content()
    }
}
