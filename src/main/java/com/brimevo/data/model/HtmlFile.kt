package com.brimevo.data.model

/**
 * One file of an HTML project, by its file name and the absolute path of its local copy.
 */
data class HtmlFile(
    val name: String,
    val path: String
)
