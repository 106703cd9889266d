/*
 * Robolectric tests of the edit screen. Edited values must show again when the screen reopens, and
 * a blank name must save as the default name that a pinned shortcut then carries.
 */
package com.brimevo

import android.content.pm.ShortcutManager
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Finds a text field by its label or by its current value, since both count as the node's
     * text.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * Scrolls the switch into view first, as the edit form can be longer than the screen.
     */
    private fun switch(label: String) = compose.onNode(isToggleable() and hasText(label)).performScrollTo()

    private fun openEdit(name: String) {
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("编辑").performClick()
        compose.onNodeWithText("编辑应用").assertExists()
        field("应用名称").assertExists()
        // Waits for idle before looking for the current name as a field value.
        compose.waitForIdle()
        field(name).assertExists()
    }

    @Test
    fun savedValuesShowWhenEditOpensAgain() {
        TestApp.launch(TestApp.htmlApp(1, "旧名字"))
        openEdit("旧名字")
        field("应用名称").performTextReplacement("新名字")
        field("包名").performTextReplacement("com.example.shop")
        field("启动页时长（秒）").performTextReplacement("7")
        switch("启用 JavaScript").performClick()
        switch("禁用图片").performClick()
        compose.onNodeWithText("保存").performClick()
        // Waits up to 5 s until a BrimeVo text shows again before the form is reopened.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("BrimeVo")).fetchSemanticsNodes().isNotEmpty() }
        openEdit("新名字")
        field("com.example.shop").assertExists()
        field("7").assertExists()
        // JavaScript started on and is now off, and images started allowed and are now blocked.
        switch("启用 JavaScript").assertIsOff()
        switch("禁用图片").assertIsOn()
    }

    @Test
    fun blankNameSavesAsTheDefaultThatAShortcutCanCarry() {
        TestApp.launch(TestApp.htmlApp(2, "旧名字"))
        openEdit("旧名字")
        field("应用名称").performTextReplacement("")
        compose.onNodeWithText("保存").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("BrimeVo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("创建快捷方式").performClick()
        compose.waitForIdle()
        val pinned = TestApp.context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        // An empty name is stored as the default, so the shortcut's label is that default rather
        // than blank.
        assertEquals("HTML应用", pinned.shortLabel)
    }
}
