package com.brimevo.ui.shell

import com.brimevo.core.apkbuilder.AssetCipher
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.WebApp
import com.brimevo.data.webAppFromJson
import org.json.JSONObject
import java.io.File

/**
 * Reads the app that a built APK carries in its assets ([AssetCipher.DIR]), decrypting what the
 * builder encrypted, and copies its files into [filesDir]/built; null when it carries no app.
 * [open] gives an asset's bytes by name, or null when there is no such asset.
 */
fun readBuiltApp(filesDir: File, open: (String) -> ByteArray?): WebApp? {
    // Tries the plain asset first, then the encrypted one with AssetCipher.SUFFIX. Gives null if
    // neither exists.
    fun read(name: String) = open("${AssetCipher.DIR}/$name")
        ?: open("${AssetCipher.DIR}/$name${AssetCipher.SUFFIX}")?.let(AssetCipher::decrypt)
    val app = webAppFromJson(JSONObject(String(read("app.json") ?: return null)))
    val html = app.htmlConfig ?: return app
    val dir = File(filesDir, "built").apply { mkdirs() }
    // Files missing from the assets are dropped from the list. Each file found overwrites its
    // earlier copy in built.
    val files = html.htmlFiles.mapNotNull { f ->
        read("files/${f.name}")?.let { HtmlFile(f.name, File(dir, f.name).apply { writeBytes(it) }.path) }
    }
    return app.copy(htmlConfig = html.copy(htmlFiles = files))
}
