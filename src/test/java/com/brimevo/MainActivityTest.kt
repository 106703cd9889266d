/*
 * Launches with no saved apps and expects the BrimeVo title and the empty-list text 还没有应用.
 */
package com.brimevo

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsOnHome() {
        TestApp.launch()
        compose.onNodeWithText("BrimeVo").assertExists()
        compose.onNodeWithText("还没有应用").assertExists()
    }
}
