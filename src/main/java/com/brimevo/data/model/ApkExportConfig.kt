package com.brimevo.data.model

/**
 * APK export configuration.
 */
data class ApkExportConfig(
    /** APK package name override. */
    val customPackageName: String? = null,
    
    /** APK versionName override. */
    val customVersionName: String? = null,
    
    /** APK versionCode override. */
    val customVersionCode: Int? = null,

    /** Exported-APK asset encryption configuration. */
    val encryptionConfig: ApkEncryptionConfig = ApkEncryptionConfig()
)
