package com.brimevo.ui.shell

import androidx.compose.runtime.Composable
import com.brimevo.data.model.WebApp

/**
 * Runs one app as its built APK runs it.
 */
@Composable
fun ShellScreen(app: WebApp, onClose: () -> Unit) {
}
