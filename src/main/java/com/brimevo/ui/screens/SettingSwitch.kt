/*
 * Renders one settings row: a label that fills the spare width and a switch at the end. The row
 * itself handles clicks, and accessibility services treat it as one switch.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A labelled switch row of a settings form; the whole row toggles.
 */
@Composable
internal fun SettingSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f))
        // onCheckedChange is null, so the Switch only displays the state; taps reach the row's
        // toggleable, and one tap fires one handler.
        Switch(checked = checked, onCheckedChange = null)
    }
}
