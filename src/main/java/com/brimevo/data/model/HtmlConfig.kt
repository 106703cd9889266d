package com.brimevo.data.model

/**
 * An HTML project: its entry file, its files and the switches chosen when it was created.
 */
data class HtmlConfig(
    val entryFile: String = "index.html",
    val htmlFiles: List<HtmlFile> = emptyList(),
    val enableJavaScript: Boolean = true,
    val enableLocalStorage: Boolean = true,
    val landscapeMode: Boolean = false
)
