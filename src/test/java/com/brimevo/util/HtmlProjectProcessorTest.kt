/*
 * Tests HtmlProjectProcessor's analysis and processing on real files in a temporary folder. file
 * writes text to a new temp file and wraps it as an HtmlFile with its name and path, and cssAndJs
 * adds a.css and a.js at the folder root.
 */
package com.brimevo.util

import com.brimevo.data.model.HtmlFile
import com.brimevo.util.HtmlProjectProcessor.IssueSeverity.ERROR
import com.brimevo.util.HtmlProjectProcessor.IssueSeverity.WARNING
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class HtmlProjectProcessorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * TemporaryFolder.newFile throws if the name already exists, so each name can be created once
     * per test.
     */
    private fun file(name: String, text: String) = HtmlFile(name, tmp.newFile(name).apply { writeText(text) }.path)

    private fun cssAndJs() = listOf(file("a.css", "p{}"), file("a.js", "go()"))

    @Test
    fun analysisFlagsMissingFilesAndAbsoluteOrPlatformPaths() {
        val html = file("index.html", """
            <link rel="stylesheet" href="gone.css"><script src="js/gone.js"></script>
            <link rel="stylesheet" href="/css/a.css"><script src="C:\site\a.js"></script>
            <script src="file:///sdcard/a.js"></script><link rel="stylesheet" href="a.css">
            <link rel="icon" href="x.ico"><script src="https://cdn.example/x.js"></script><script src="//cdn/y.js"></script>
        """)
        // Expects no issue for a.css, which exists, for the icon link, which is not a stylesheet,
        // or for the https and // URLs.
        val issues = HtmlProjectProcessor.analyze(listOf(html) + cssAndJs()).issues
        assertEquals(listOf(ERROR, ERROR, WARNING, WARNING, WARNING), issues.map { it.severity })
        assertEquals(listOf("gone.css", "js/gone.js", "/css/a.css", "C:\\site\\a.js", "file:///sdcard/a.js"), issues.map { m -> m.message.split(' ')[2] })
    }

    @Test
    fun processingInlinesIntoTheEntryAndFixesPathsElsewhere() {
        // rel comes after href and in mixed case here. The drive path and the absolute path should
        // still be matched to a.js and a.css by file name.
        val entry = file("index.html", """<link href="/css/a.css" rel="StyleSheet"><script src="C:\js\a.js"></script><script src="gone.js"></script>""")
        val other = file("other.html", """<link rel="stylesheet" href="/css/a.css"><script src="js/a.js"></script>""")
        val out = HtmlProjectProcessor.process(listOf(entry, other) + cssAndJs(), "index.html", tmp.newFolder("out"))
        val texts = out.associate { it.name to File(it.path).readText() }
        // In the entry page, found files are inlined with their text wrapped in newlines, while
        // gone.js is left as an external tag.
        assertEquals("<style>\np{}\n</style><script>\ngo()\n</script><script src=\"gone.js\"></script>", texts["index.html"])
        assertEquals("""<link rel="stylesheet" href="a.css"><script src="a.js"></script>""", texts["other.html"])
        assertEquals("p{}", texts["a.css"])
        // Output files are written into the given out folder.
        assertEquals(tmp.root.resolve("out"), File(out[0].path).parentFile)
    }
}
