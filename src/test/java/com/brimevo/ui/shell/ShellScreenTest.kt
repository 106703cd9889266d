/*
 * Tests the shell that runs a single app. The first test launches through an intent carrying
 * EXTRA_APP_ID for an app that has activation codes, rejects a wrong code and accepts the right
 * one. It then checks that the toolbar drives the WebView and that activation persists across
 * launches. The second test builds asset maps the way a packaged app holds them, in plain and
 * AssetCipher-encrypted form. It checks that readBuiltApp restores the WebApp and extracts its
 * page under the given directory.
 */
package com.brimevo.ui.shell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.children
import com.brimevo.MainActivity
import com.brimevo.TestApp
import com.brimevo.core.apkbuilder.AssetCipher
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.toJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShellScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun shortcutRunsTheAppBehindItsActivationPrompt() {
        // The app has exactly one valid code.
        val app = TestApp.htmlApp(7, "Demo").copy(activationCodes = listOf("ABC123"))
        val intent = Intent(TestApp.context, MainActivity::class.java).putExtra(MainActivity.EXTRA_APP_ID, app.id)
        val scenario = TestApp.launch(app, intent = intent)
        // onNode fails unless exactly one editable field is on screen.
        val code = compose.onNode(hasSetTextAction())
        code.performTextReplacement("WRONG")
        compose.onNodeWithText("输入激活码").performClick()
        // Matched by substring because the error text may carry more than this phrase.
        compose.onNodeWithText("激活码错误", substring = true).assertExists()
        code.performTextReplacement("ABC123")
        compose.onNodeWithText("输入激活码").performClick()
        compose.waitForIdle()
        lateinit var web: ShadowWebView
        scenario.onActivity { web = shadowOf(it.window.decorView.webView()!!) }
        // Only the file name is fixed, because the page's directory comes from the store.
        assertTrue(web.lastLoadedUrl.endsWith("/index.html"))
        // Two history entries are pushed into the shadow before the back and forward buttons are
        // pressed.
        listOf("file:///a.html", "file:///b.html").forEach(web::pushEntryToHistory)
        listOf("后退", "前进", "刷新").forEach { compose.onNodeWithContentDescription(it).performClick() }
        // Each toolbar button must reach the WebView exactly once.
        assertEquals(listOf(1, 1, 1), listOf(web.goBackInvocations, web.goForwardInvocations, web.reloadInvocations))
        scenario.close()
        // A fresh launch with the same intent shows no prompt, so activation was stored, not held
        // in the closed activity.
        TestApp.launch(intent = intent).use { compose.onNodeWithText("输入激活码").assertDoesNotExist() }
    }

    @Test
    fun readsTheBuiltAppPlainAndEncrypted() {
        // Non-default screen and WebView flags make the equality check below cover them through
        // the app.json round trip.
        val app = TestApp.htmlApp(9, "Built").copy(keepScreenOn = true, webViewConfig = WebViewConfig(cacheEnabled = false, disableImages = true))
        for (encrypted in listOf(false, true)) {
            // An encrypted asset gets AssetCipher.SUFFIX and encrypted bytes. Both forms sit under
            // AssetCipher.DIR.
            fun asset(name: String, bytes: ByteArray) =
                if (encrypted) "${AssetCipher.DIR}/$name${AssetCipher.SUFFIX}" to AssetCipher.encrypt(bytes) else "${AssetCipher.DIR}/$name" to bytes
            val assets = mapOf(asset("app.json", app.toJson().toString().toByteArray()), asset("files/index.html", "<p>hi</p>".toByteArray()))
            // Each pass uses its own directory, named false or true, so files extracted in one
            // pass cannot satisfy the other.
            val dir = File(TestApp.context.filesDir, "$encrypted")
            // The map's get works as the asset lookup and returns null for any name it lacks.
            val read = readBuiltApp(dir, assets::get)!!
            val page = read.htmlConfig!!.htmlFiles.single()
            // The page path is the only field allowed to differ, since it is rewritten to the
            // extracted location.
            assertEquals(app.copy(htmlConfig = app.htmlConfig!!.copy(htmlFiles = listOf(page))), read)
            assertEquals(File(dir, "built/index.html").path to "<p>hi</p>", page.path to File(page.path).readText())
        }
        // When no asset can be found, readBuiltApp returns null.
        assertNull(readBuiltApp(TestApp.context.filesDir) { null })
    }
}
