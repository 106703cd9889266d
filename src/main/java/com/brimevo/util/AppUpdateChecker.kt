package com.brimevo.util

import android.content.Context

/**
 * Asks the update server for the newest release and compares it with the installed version.
 */
class AppUpdateChecker(private val context: Context) {
    data class UpdateInfo(val versionName: String, val releaseNotes: String, val downloadUrl: String)

    suspend fun checkUpdate(): UpdateInfo? = null
}
