package com.brimevo.ui.htmlpreview

import androidx.compose.runtime.Composable
import com.brimevo.data.model.WebApp

/**
 * Previews an HTML app's entry page.
 */
@Composable
fun HtmlPreviewScreen(app: WebApp, onBack: () -> Unit) {
}
