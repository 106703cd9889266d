/*
 * Acts as a Boolean callback that reports config with disableImages set to the checked value.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

internal class WebViewConfigCardDisableImagesToggle(
    val onConfigChange: (WebViewConfig) -> Unit,
    private val config: WebViewConfig
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Each call copies the same captured config, so earlier toggles are not carried over.
        onConfigChange(
        config.copy(
            disableImages = checked
        )
    )
    }
}
