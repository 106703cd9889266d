package com.brimevo.ui.screens

import androidx.compose.runtime.Composable

/**
 * The About screen: the installed version, its links and the changelog.
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
}
