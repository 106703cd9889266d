package com.brimevo.ui

import com.brimevo.data.model.WebApp

/**
 * The screens that MainActivity shows, one at a time.
 */
sealed class Screen {
    object Home : Screen()
    object Create : Screen()
    object Edit : Screen()
    object About : Screen()
    object AiHelp : Screen()
    data class Preview(val appId: Long) : Screen()
    data class Shell(val app: WebApp) : Screen()
}
