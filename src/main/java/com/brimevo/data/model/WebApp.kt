package com.brimevo.data.model

/**
 * One saved web app: its settings, its project files and its icon.
 */
data class WebApp(
    val id: Long = System.currentTimeMillis(),
    val name: String,
    /** Package name of the built APK; blank means one made from the id. */
    val packageName: String = "",
    /** Icon image copied into the app's own storage, or null for the globe. */
    val iconPath: String? = null,
    val htmlConfig: HtmlConfig? = null,
    val themeType: String = "DEFAULT",
    val webViewConfig: WebViewConfig = WebViewConfig(),
    val permissions: Set<String> = emptySet(),
    val tags: List<String> = emptyList(),
    val isLocked: Boolean = false,
    val keepScreenOn: Boolean = false,
    val isSplashEnabled: Boolean = false,
    val splashConfig: SplashConfig = SplashConfig(),
    /** Codes that unlock the running app; empty means no activation prompt. */
    val activationCodes: List<String> = emptyList(),
    val apkExportConfig: ApkExportConfig? = null
)
