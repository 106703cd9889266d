package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The Create HTML app screen.
 */
@Composable
fun CreateHtmlAppScreen(viewModel: MainViewModel, onBack: () -> Unit) {
}
