package com.brimevo.data

import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON form of a WebApp, as storage, export and built APKs keep it.
 */
fun WebApp.toJson(): JSONObject = JSONObject()
    .put("id", id).put("name", name).put("packageName", packageName).put("iconPath", iconPath)
    .put("themeType", themeType).put("permissions", JSONArray(permissions.toList()))
    .put("tags", JSONArray(tags)).put("isLocked", isLocked).put("keepScreenOn", keepScreenOn)
    .put("isSplashEnabled", isSplashEnabled)
    .put("splash", JSONObject().put("durationSeconds", splashConfig.durationSeconds).put("isShown", splashConfig.isShown))
    .put("activationCodes", JSONArray(activationCodes))
    .put("webView", webViewConfig.let {
        JSONObject().put("javaScriptEnabled", it.javaScriptEnabled).put("domStorageEnabled", it.domStorageEnabled)
            .put("cacheEnabled", it.cacheEnabled).put("allowFileAccess", it.allowFileAccess)
            .put("disableImages", it.disableImages).put("loadWithOverviewMode", it.loadWithOverviewMode)
    })
    .put("html", htmlConfig?.let { c ->
        JSONObject().put("entryFile", c.entryFile).put("enableJavaScript", c.enableJavaScript)
            .put("enableLocalStorage", c.enableLocalStorage).put("landscapeMode", c.landscapeMode)
            .put("files", JSONArray(c.htmlFiles.map { JSONObject().put("name", it.name).put("path", it.path) }))
    })
    .put("export", apkExportConfig?.let {
        JSONObject().put("customPackageName", it.customPackageName).put("customVersionName", it.customVersionName)
            .put("customVersionCode", it.customVersionCode).put("encrypted", it.encryptionConfig.enabled)
    })

/** Reads a WebApp back from [toJson]'s form; missing fields take their defaults. */
fun webAppFromJson(o: JSONObject): WebApp {
    val splash = o.optJSONObject("splash")
    val web = o.optJSONObject("webView") ?: JSONObject()
    val defaults = WebViewConfig()
    return WebApp(
        id = o.getLong("id"),
        name = o.getString("name"),
        packageName = o.optString("packageName"),
        iconPath = o.optString("iconPath").takeIf { !o.isNull("iconPath") && it.isNotEmpty() },
        themeType = o.optString("themeType", "DEFAULT"),
        permissions = o.optJSONArray("permissions").strings().toSet(),
        tags = o.optJSONArray("tags").strings(),
        isLocked = o.optBoolean("isLocked"),
        keepScreenOn = o.optBoolean("keepScreenOn"),
        isSplashEnabled = o.optBoolean("isSplashEnabled"),
        splashConfig = SplashConfig(splash?.optInt("durationSeconds", 3) ?: 3, splash?.optBoolean("isShown", true) ?: true),
        activationCodes = o.optJSONArray("activationCodes").strings(),
        webViewConfig = WebViewConfig(
            web.optBoolean("javaScriptEnabled", defaults.javaScriptEnabled),
            web.optBoolean("domStorageEnabled", defaults.domStorageEnabled),
            web.optBoolean("cacheEnabled", defaults.cacheEnabled),
            web.optBoolean("allowFileAccess", defaults.allowFileAccess),
            web.optBoolean("disableImages", defaults.disableImages),
            web.optBoolean("loadWithOverviewMode", defaults.loadWithOverviewMode)
        ),
        htmlConfig = o.optJSONObject("html")?.let { c ->
            val files = c.optJSONArray("files") ?: JSONArray()
            HtmlConfig(
                entryFile = c.optString("entryFile", "index.html"),
                htmlFiles = (0 until files.length()).map { files.getJSONObject(it).let { f -> HtmlFile(f.getString("name"), f.getString("path")) } },
                enableJavaScript = c.optBoolean("enableJavaScript", true),
                enableLocalStorage = c.optBoolean("enableLocalStorage", true),
                landscapeMode = c.optBoolean("landscapeMode")
            )
        },
        apkExportConfig = o.optJSONObject("export")?.let {
            ApkExportConfig(
                customPackageName = it.optString("customPackageName").takeIf { _ -> !it.isNull("customPackageName") },
                customVersionName = it.optString("customVersionName").takeIf { _ -> !it.isNull("customVersionName") },
                customVersionCode = if (it.isNull("customVersionCode")) null else it.optInt("customVersionCode"),
                encryptionConfig = ApkEncryptionConfig(it.optBoolean("encrypted"))
            )
        }
    )
}

private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else (0 until length()).map { getString(it) }
