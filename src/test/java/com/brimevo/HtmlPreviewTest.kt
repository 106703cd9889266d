/*
 * Opens an app's preview from its card, using a page whose script gone.js does not exist. The test
 * checks the issue badge, the URL the WebView loaded, the reload action and the source view. The
 * WebView is found by walking the activity's view tree.
 */
package com.brimevo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HtmlPreviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    @Test
    fun previewShowsIssueBadgeReloadsAndShowsSource() {
        val html = """<html><body>预览页<script src="gone.js"></script></body></html>"""
        val app = TestApp.htmlApp(7L, "预览", html)
        val scenario = TestApp.launch(app)
        compose.onNodeWithText("预览").performClick()
        // The unmerged tree is needed to reach the badge text on its own.
        compose.onNodeWithText("!", useUnmergedTree = true).assertExists()
        lateinit var webView: WebView
        scenario.onActivity { webView = it.window.decorView.webView()!! }
        assertEquals("file://${app.htmlConfig!!.htmlFiles[0].path}", shadowOf(webView).lastLoadedUrl)
        compose.onNodeWithContentDescription("刷新").performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        compose.onNodeWithContentDescription("查看源代码", useUnmergedTree = true).performClick()
        // The source view shows the page text verbatim.
        compose.onNodeWithText(html).assertExists()
    }
}
