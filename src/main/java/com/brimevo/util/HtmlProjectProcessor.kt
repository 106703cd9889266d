package com.brimevo.util

import com.brimevo.data.model.HtmlFile
import java.io.File

/**
 * Analyses an HTML project's files for the problems that its processing repairs, and processes it:
 * fixes local paths and inlines the CSS and JS into the entry HTML.
 */
object HtmlProjectProcessor {
    enum class IssueSeverity { ERROR, WARNING, INFO }

    data class ProjectIssue(val severity: IssueSeverity, val message: String)

    data class ProjectAnalysis(val issues: List<ProjectIssue>)

    /** A stylesheet `<link href>` (group 1) or a `<script src></script>` (group 2). */
    private val refPattern = Regex(
        """<link\b[^>]*?\bhref\s*=\s*["']([^"']+)["'][^>]*>|<script\b[^>]*?\bsrc\s*=\s*["']([^"']+)["'][^>]*>\s*</script>""",
        RegexOption.IGNORE_CASE
    )
    private val externalPattern = Regex("""^(https?:|//|data:)""", RegexOption.IGNORE_CASE)
    /** An absolute path ("/css/a.css") or a platform one ("C:\\...", "file:///..."). */
    private val nonRelativePattern = Regex("""^([a-z]:|file:|/)|\\""", RegexOption.IGNORE_CASE)
    private val htmlName = Regex("""\.html?$""", RegexOption.IGNORE_CASE)

    /** The path as written and its file name, or null for no local CSS/JS reference. */
    private fun reference(match: MatchResult): Pair<String, String>? {
        val path = match.groupValues[1] + match.groupValues[2]
        /**
         * Web and data URLs are skipped. A <link> counts only when its tag mentions stylesheet, so
         * icon links stay as they are.
         */
        if (externalPattern.containsMatchIn(path) || match.groupValues[2].isEmpty() && !match.value.contains("stylesheet", ignoreCase = true)) return null
        /**
         * Takes the file name without query or folders, e.g. "css/a.css?v=2" → "a.css".
         */
        return path to path.substringBefore('?').substringAfterLast('/').substringAfterLast('\\')
    }

    fun analyze(files: List<HtmlFile>): ProjectAnalysis {
        val names = files.map { it.name }.toSet()
        val issues = files.filter { htmlName.containsMatchIn(it.name) }.flatMap { file ->
            refPattern.findAll(File(file.path).readText()).mapNotNull { match ->
                val (path, name) = reference(match) ?: return@mapNotNull null
                when {
                    // Files are matched by name only, whatever folder the reference names.
                    name !in names -> ProjectIssue(IssueSeverity.ERROR, "${file.name}: 找不到文件 $path")
                    nonRelativePattern.containsMatchIn(path) -> ProjectIssue(IssueSeverity.WARNING, "${file.name}: 路径 $path 将改为 $name")
                    else -> null
                }
            }
        }
        return ProjectAnalysis(issues)
    }

    /** Writes the project into [outDir]: picked CSS/JS inlined into [entryFile], elsewhere referenced by name. */
    fun process(files: List<HtmlFile>, entryFile: String, outDir: File): List<HtmlFile> = files.map { file ->
        val out = File(outDir, file.name)
        // Non-HTML files are copied unchanged, replacing any earlier copy.
        if (!htmlName.containsMatchIn(file.name)) File(file.path).copyTo(out, overwrite = true)
        else out.writeText(refPattern.replace(File(file.path).readText()) { match ->
            val (path, name) = reference(match) ?: return@replace match.value
            // A reference to a file that is not in the project keeps its tag unchanged.
            val picked = files.firstOrNull { it.name == name } ?: return@replace match.value
            val tag = if (match.groupValues[2].isEmpty()) "style" else "script"
            // Only the entry file gets inlined content. Other HTML files keep the tag, with its
            // path cut to the bare name.
            if (file.name == entryFile) "<$tag>\n${File(picked.path).readText()}\n</$tag>" else match.value.replace(path, name)
        })
        HtmlFile(file.name, out.path)
    }
}
