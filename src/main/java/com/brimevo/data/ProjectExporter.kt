package com.brimevo.data

import android.content.Context
import com.brimevo.data.model.WebApp
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes one app's project, its settings (app.json), its files and its icon, to one zip file in
 * the app's external files folder, named after the app with any "/" made "_".
 */
object ProjectExporter {
    fun export(context: Context, app: WebApp): File {
        val dir = File(context.getExternalFilesDir(null), "exports").apply { mkdirs() }
        val out = File(dir, "${app.name.replace('/', '_')}_${app.id}.zip")
        ZipOutputStream(out.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("app.json"))
            zip.write(app.toJson().toString(2).toByteArray())
            val files = app.htmlConfig?.htmlFiles.orEmpty().map { "files/${it.name}" to File(it.path) } +
                listOfNotNull(app.iconPath?.let { "icon/${File(it).name}" to File(it) })
            for ((name, file) in files.filter { it.second.isFile }) {
                zip.putNextEntry(ZipEntry(name))
                file.inputStream().use { it.copyTo(zip) }
            }
        }
        return out
    }
}
