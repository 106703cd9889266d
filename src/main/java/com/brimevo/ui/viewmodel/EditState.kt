package com.brimevo.ui.viewmodel

import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig

/**
 * The edit screen's values for one app; changed only through the Set* reducers.
 */
data class EditState(
    val appName: String = "",
    val packageName: String = "",
    val permissions: Set<String> = emptySet(),
    val tags: List<String> = emptyList(),
    val isLocked: Boolean = false,
    val keepScreenOn: Boolean = false,
    val isSplashEnabled: Boolean = false,
    val splashConfig: SplashConfig = SplashConfig(),
    val webViewConfig: WebViewConfig = WebViewConfig(),
    val activationCodes: List<String> = emptyList()
) {
    /** Writes these values into [app]; a blank name becomes "HTML应用", as at creation. */
    fun applyTo(app: WebApp): WebApp = app.copy(
        name = appName.ifBlank { "HTML应用" }, packageName = packageName, permissions = permissions, tags = tags,
        isLocked = isLocked, keepScreenOn = keepScreenOn, isSplashEnabled = isSplashEnabled,
        splashConfig = splashConfig, webViewConfig = webViewConfig, activationCodes = activationCodes
    )

    companion object {
        // Arguments are positional, in the constructor's order. A new field must be added both
        // here and in applyTo.
        fun from(app: WebApp) = EditState(
            app.name, app.packageName, app.permissions, app.tags, app.isLocked, app.keepScreenOn,
            app.isSplashEnabled, app.splashConfig, app.webViewConfig, app.activationCodes
        )
    }
}
