/*
 * Shows a centred activation form with a single-line code field and a row holding a close button
 * and an enter button. Entering checks the trimmed code against the accepted list, then either
 * passes the code on or marks the field as in error.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Asks for an activation code before the page: [enterCodeLabel]'s button hands a code found in
 * [codes] to [onActivated] and refuses any other; [closeLabel]'s button calls [onClose].
 */
@Composable
internal fun ActivationPrompt(codes: List<String>, modifier: Modifier, onActivated: (String) -> Unit, onClose: () -> Unit) {
    var code by remember { mutableStateOf("") }
    // This is set by a refused code and cleared on the next keystroke, so the error text shows
    // only until the user edits the field.
    var wrong by remember { mutableStateOf(false) }
    Column(modifier.padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        OutlinedTextField(
            code, { code = it; wrong = false }, label = { Text("激活码") }, singleLine = true, isError = wrong,
            supportingText = { if (wrong) Text("激活码错误") }
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClose, content = closeLabel)
            // Trimming lets a code with stray spaces match. For example, " AB12 " passes when
            // "AB12" is in codes, and onActivated receives the trimmed form.
            Button({ if (code.trim() in codes) onActivated(code.trim()) else wrong = true }, content = enterCodeLabel)
        }
    }
}
