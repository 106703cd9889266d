package com.brimevo.data.model

/**
 * Splash screen settings: how long it shows, in seconds, and whether it is shown.
 */
data class SplashConfig(
    val durationSeconds: Int = 3,
    val isShown: Boolean = true
)
