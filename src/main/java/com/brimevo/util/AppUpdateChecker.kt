package com.brimevo.util

import android.content.Context
import com.brimevo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the update server for the newest release and compares it with the installed version.
 */
class AppUpdateChecker(private val context: Context) {
    data class UpdateInfo(val versionName: String, val releaseNotes: String, val downloadUrl: String)

    /** The installed version, e.g. "1.7.7". */
    val installedVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /** The server's address: the [KEY_SERVER] preference, else R.string.update_server_url. */
    val serverUrl: String
        get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVER, null)
            ?: context.getString(R.string.update_server_url)

    /**
     * The newest release when it is newer than the installed version, else null.
     * @throws IOException when the server can't be reached or its answer is not a release.
     */
    suspend fun checkUpdate(): UpdateInfo? = withContext(Dispatchers.IO) {
        // An address with or without a trailing '/' gives the same ".../latest" request.
        val connection = URL(serverUrl.trimEnd('/') + "/latest").openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        try {
            // An error status makes inputStream throw IOException, which passes through unchanged.
            val json = JSONObject(connection.inputStream.bufferedReader().readText())
            UpdateInfo(json.getString("versionName"), json.optString("releaseNotes"), json.optString("downloadUrl"))
                .takeIf { isNewer(it.versionName, installedVersion) }
        } catch (e: JSONException) {
            // JSON errors, such as a missing versionName, become IOException, so callers catch one
            // type.
            throw IOException(e.message, e)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val PREFS = "settings"
        const val KEY_SERVER = "update_server_url"

        /** Whether [version] is newer than [other], part by part as numbers ("v" and missing parts allowed). */
        fun isNewer(version: String, other: String): Boolean {
            val a = parts(version)
            val b = parts(other)
            // Missing or unparsable parts count as 0. For example, "1.10" is newer than "v1.9",
            // but "1.2" is not newer than "1.2.0".
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            // Equal versions are not newer.
            return false
        }

        private fun parts(version: String) =
            version.trim().removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
    }
}
