package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The compiled form of [ChangeItem] that the older changelog bodies call with their composer.
 */
@Suppress("UNCHECKED_CAST")
internal fun ChangeItem(icon: String, text: String, composer: Composer, changed: Int) {
    // The lambda is cast so the caller's composer and changed flags are passed straight in.
    val body: @Composable () -> Unit = { ChangeItem(icon, text) }
    (body as (Composer, Int) -> Unit)(composer, changed)
}
