/*
 * Creates an HTML app by picking an HTML, a CSS and a JS file through answered activity results,
 * then checks the analysis counts. The stored entry page must have the picked CSS and JS inlined.
 */
package com.brimevo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brimevo.data.WebAppStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateHtmlAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun createsAppFromPickedFilesWithCssAndJsInlined() {
        val scenario = TestApp.launch()
        compose.onNodeWithContentDescription("创建HTML应用").performClick()
        val dir = File(TestApp.context.filesDir, "picked").apply { mkdirs() }
        mapOf(
            "HTML文件" to File(dir, "index.html").apply {
                // The absolute "/css/style.css" path gives the single warning, and the unpicked
                // lib.js gives the single error. app.js is relative and picked, so it gives
                // neither.
                writeText("""<link rel="stylesheet" href="/css/style.css"><script src="app.js"></script><script src="lib.js"></script>""")
            },
            "CSS文件" to File(dir, "style.css").apply { writeText("body{color:red}") },
            "JS文件" to File(dir, "app.js").apply { writeText("var picked=1") }
        ).forEach { (label, file) ->
            compose.onNodeWithText("选择$label").performClick()
            scenario.onActivity {
                val shadow = shadowOf(it)
                // Answers the picker intent that the click started with the file's URI, as the
                // system picker would.
                shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
            compose.onNodeWithText(file.name).assertExists()
        }
        compose.onNodeWithText("1 个错误，1 个警告").assertExists()
        compose.onNodeWithText("创建").performClick()
        // Waits for the background creation to write the app to the store.
        compose.waitUntil(5000) { compose.waitForIdle(); WebAppStore(TestApp.context).load().isNotEmpty() }
        compose.onNodeWithText("HTML应用").assertExists()
        val config = WebAppStore(TestApp.context).load().single().htmlConfig!!
        val entry = File(config.htmlFiles.single { it.name == config.entryFile }.path).readText()
        assertTrue(entry, "<style>\nbody{color:red}\n</style>" in entry && "<script>\nvar picked=1\n</script>" in entry)
        // The reference to the unpicked lib.js stays as written.
        assertTrue(entry, """<script src="lib.js"></script>""" in entry)
    }
}
