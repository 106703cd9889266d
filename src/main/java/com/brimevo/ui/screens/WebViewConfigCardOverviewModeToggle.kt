/*
 * Acts as a Boolean callback that reports config with loadWithOverviewMode set to the checked
 * value.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

internal class WebViewConfigCardOverviewModeToggle(
    val onConfigChange: (WebViewConfig) -> Unit,
    private val config: WebViewConfig
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Only loadWithOverviewMode changes; every other field keeps its value from the captured
        // config.
        onConfigChange(
            config.copy(
                loadWithOverviewMode = checked
            )
        )
    }
}
