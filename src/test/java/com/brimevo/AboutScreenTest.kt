/*
 * Robolectric UI tests for the About screen cover the changelog and its version labels, copying
 * the version, opening the releases page, and the update check against a local stub server.
 * Browser launches are read back as the next activity recorded by the shadow application.
 */
package com.brimevo

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.util.AppUpdateChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openAbout() {
        TestApp.launch()
        compose.onNodeWithContentDescription("关于").performClick()
    }

    /**
     * Polls for up to 15 s for any node containing the text, because the update check answers from
     * a background dispatcher.
     */
    private fun shows(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Takes the next started activity, asserts that it is a VIEW intent, and returns its data URL.
     */
    private fun nextBrowserUrl() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        .also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    @Test
    fun showsChangelogCopiesVersionAndOpensReleases() {
        openAbout()
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        // Version labels are texts like v1.7.7. The first and last labels found must be the newest
        // and the oldest release.
        val versions = texts.filter { it.matches(Regex("v[\\d.x]+")) }
        assertEquals(listOf("v1.7.7", "v1.0.0"), listOf(versions.first(), versions.last()))
        // The badge text must come right after the newest version and appear only once, so only
        // the top entry carries it.
        assertEquals(listOf("v1.7.7", "最新"), texts.subList(texts.indexOf("v1.7.7"), texts.indexOf("v1.7.7") + 2))
        assertEquals(1, texts.count { it == "最新" })
        assertTrue(texts.indexOf("初始版本发布") > texts.indexOf("v1.0.0"))

        compose.onAllNodesWithContentDescription("复制")[0].performClick()
        val clipboard = TestApp.context.getSystemService(ClipboardManager::class.java)
        // The copied text is the version without its leading v.
        assertEquals("1.7.7", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        compose.onNodeWithContentDescription("打开").performClick()
        assertEquals(TestApp.context.getString(R.string.releases_url), nextBrowserUrl())
    }

    @Test
    fun checksForUpdateAgainstTheStubServer() {
        val release = File.createTempFile("release", ".json")
        fun serve(version: String) =
            release.writeText("""{"versionName": "$version", "releaseNotes": "修复若干问题", "downloadUrl": "http://127.0.0.1/b.apk"}""")
        serve("1.8.0")
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Passes the stub 0 and the release file path, and reads the port it serves on from the
        // first line of its output.
        val server = ProcessBuilder(java, "stubs/update-server/UpdateServer.java", "0", release.path).start()
        try {
            val port = server.inputStream.bufferedReader().readLine()
            // Pointing this preference at the stub makes serverUrl use it instead of the built-in
            // address. commit writes it before the screen opens.
            TestApp.context.getSharedPreferences(AppUpdateChecker.PREFS, 0).edit()
                .putString(AppUpdateChecker.KEY_SERVER, "http://127.0.0.1:$port").commit()
            openAbout()
            val check = compose.onNodeWithText("检查更新")
            check.performClick()
            shows("修复若干问题")
            compose.onNode(hasText("v1.7.7") and hasAnyAncestor(isDialog())).assertExists()
            compose.onNodeWithText("1.8.0").assertExists()
            compose.onNodeWithText("稍后更新").performClick()
            compose.onNodeWithText("修复若干问题").assertDoesNotExist()

            check.performClick()
            shows("修复若干问题")
            compose.onNodeWithText("好的").performClick()
            assertEquals("http://127.0.0.1/b.apk", nextBrowserUrl())

            // Serving the installed version must report no update, and once the server is stopped
            // the check must report a failure.
            serve("1.7.7")
            check.performClick()
            shows("已是最新版本")
            server.destroy()
            server.waitFor()
            check.performClick()
            shows("检查更新失败")
        } finally {
            // Destroys the server again on any failure, so no process outlives the test.
            server.destroy()
        }
    }
}
