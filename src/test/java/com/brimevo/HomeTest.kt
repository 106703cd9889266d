/*
 * Drives the home screen through Compose and Robolectric, with each test seeding the store and
 * launching MainActivity through TestApp. A test then acts on one app card through its 更多 menu and
 * checks the result in the UI, on disk and in system services. The rule is created empty because
 * ActivityScenario starts the activity, not the rule. Deletion is checked again after the activity
 * is recreated. The export test reads the zip path back from the toast, and the shortcut test
 * reads the pinned shortcut from ShortcutManager.
 */
package com.brimevo

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.data.WebAppStore
import org.junit.Assert.assertEquals
import org.json.JSONObject
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The index counts all 更多 buttons on screen in tree order. The item is then found by its text,
     * and waiting for idle lets the action finish before the caller asserts.
     */
    private fun menu(index: Int, item: String) {
        compose.onAllNodesWithContentDescription("更多")[index].performClick()
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
    }

    @Test
    fun cardsShowAndDeleteStays() {
        val icon = File(TestApp.context.filesDir, "icon.png")
        // Writes a real 8×8 PNG so app 1 has an icon file, which the card shows under the app's
        // name as its content description.
        icon.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val scenario = TestApp.launch(TestApp.htmlApp(1, "图标应用").copy(iconPath = icon.path), TestApp.htmlApp(2, "地球应用"))
        compose.onNodeWithText("图标应用").assertExists()
        compose.onNodeWithContentDescription("图标应用").assertExists()
        compose.onNodeWithText("地球应用").assertExists()
        // Index 1 is the second card's menu, and the next assertion confirms this removes 地球应用.
        menu(1, "删除")
        compose.onNodeWithText("地球应用").assertDoesNotExist()
        // Recreating the activity proves the deletion was not just UI state.
        scenario.recreate()
        compose.onNodeWithText("图标应用").assertExists()
        compose.onNodeWithText("地球应用").assertDoesNotExist()
        assertEquals(listOf(1L), WebAppStore(TestApp.context).load().map { it.id })
    }

    @Test
    fun exportWritesSettingsAndFiles() {
        TestApp.launch(TestApp.htmlApp(3, "导出/应用", "<p>页面</p>"))
        menu(0, "导出")
        // The zip path is cut out of the toast text, so this depends on the toast's exact prefix.
        val path = ShadowToast.getTextOfLatestToast().removePrefix("已导出到 ")
        assertEquals("exports", File(path).parentFile!!.name)
        ZipFile(path).use { zip ->
            assertEquals("导出/应用", JSONObject(zip.getInputStream(zip.getEntry("app.json")).reader().readText()).getString("name"))
            assertEquals("<p>页面</p>", zip.getInputStream(zip.getEntry("files/index.html")).reader().readText())
        }
    }

    @Test
    fun shortcutStartsMainActivityOnTheApp() {
        TestApp.launch(TestApp.htmlApp(4, "快捷应用"))
        menu(0, "创建快捷方式")
        // single() fails unless exactly one shortcut was pinned.
        val pinned = TestApp.context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("快捷应用", pinned.shortLabel)
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
        // The default of -1 makes a missing extra fail rather than match.
        assertEquals(4L, pinned.intent!!.getLongExtra(MainActivity.EXTRA_APP_ID, -1))
    }
}
