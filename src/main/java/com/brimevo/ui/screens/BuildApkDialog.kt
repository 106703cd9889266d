package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import com.brimevo.data.model.WebApp

/**
 * The build dialog of one app: the encryption choice, the build button and its progress.
 */
@Composable
fun BuildApkDialog(webApp: WebApp, onDismiss: () -> Unit) {
}
