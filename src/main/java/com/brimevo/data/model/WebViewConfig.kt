package com.brimevo.data.model

/**
 * WebView settings applied when the app runs.
 */
data class WebViewConfig(
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val cacheEnabled: Boolean = true,
    val allowFileAccess: Boolean = true,
    val disableImages: Boolean = false,
    val loadWithOverviewMode: Boolean = true
)
