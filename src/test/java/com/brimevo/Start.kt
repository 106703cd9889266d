/*
 * Runs as a test so Robolectric can host the activity and render it with native graphics. It
 * prints every text and content description found in the semantics tree, then draws the decor view
 * into a PNG.
 */
package com.brimevo

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start: launches MainActivity, prints the screen's texts, writes target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val scenario = TestApp.launch()
        // Waiting for idle lets composition settle before nodes are read.
        compose.waitForIdle()
        // Recursive depth-first walk. Text values print as they are and content descriptions print
        // in brackets, so the two can be told apart in the output.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("screen: $it") }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("screen: [$it]") }
            node.children.forEach(::walk)
        }
        // Walks every root, not only the first, and uses the unmerged tree so each node reports
        // its own values.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, so it is only meaningful after
            // layout.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The relative path resolves against the working directory, and the target directory
            // must already exist or opening the stream throws.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: written to target/screen.png")
        }
    }
}
