package com.brimevo.data

import android.content.Context
import com.brimevo.data.model.WebApp
import org.json.JSONArray
import java.io.File

/**
 * Keeps the list of saved apps in one JSON file in the app's own storage, and each app's project
 * files and icon in folders beside it.
 */
class WebAppStore(context: Context) {
    private val dir = context.filesDir
    private val file = File(dir, "apps.json")

    fun load(): List<WebApp> {
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { webAppFromJson(array.getJSONObject(it)) }
    }

    fun save(apps: List<WebApp>) {
        file.writeText(JSONArray(apps.map { it.toJson() }).toString())
    }

    /** Folder that holds the project files of the app with [id]. */
    fun projectDir(id: Long): File = File(dir, "apps/$id").apply { mkdirs() }

    /** Folder of stored icons, which is also the icon library. */
    fun iconDir(): File = File(dir, "icons").apply { mkdirs() }
}
