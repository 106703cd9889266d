package com.brimevo.core.apkbuilder

import java.io.File

/**
 * Outcome of an APK build: the signed APK, or why it failed.
 */
sealed class BuildResult {
    data class Success(val apkFile: File) : BuildResult()
    data class Error(val message: String) : BuildResult()
}
