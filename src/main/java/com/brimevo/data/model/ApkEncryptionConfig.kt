package com.brimevo.data.model

/**
 * Whether a built APK's assets (the app's settings and files) are encrypted. Off by default.
 */
data class ApkEncryptionConfig(
    val enabled: Boolean = false
)
