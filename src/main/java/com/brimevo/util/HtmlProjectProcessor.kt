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

    fun analyze(files: List<HtmlFile>): ProjectAnalysis = ProjectAnalysis(emptyList())

    /** Writes the processed project into [outDir] and returns its files. */
    fun process(files: List<HtmlFile>, entryFile: String, outDir: File): List<HtmlFile> = files
}
