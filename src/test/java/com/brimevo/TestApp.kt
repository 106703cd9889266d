package com.brimevo

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.brimevo.data.WebAppStore
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.WebApp
import java.io.File

/** Seeds storage and launches MainActivity as the launcher (or [intent]) starts it. */
object TestApp {
    /**
     * Looked up on each use, so each test gets its own application.
     */
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** An app whose project is one entry page with [html]. */
    fun htmlApp(id: Long, name: String, html: String = "<html><body>$name</body></html>"): WebApp {
        // The page is written into the store's folder for [id], so the app points at a real file.
        val page = File(WebAppStore(context).projectDir(id), "index.html").apply { writeText(html) }
        return WebApp(id = id, name = name, htmlConfig = HtmlConfig(htmlFiles = listOf(HtmlFile("index.html", page.path))))
    }

    fun launch(vararg apps: WebApp, intent: Intent? = null): ActivityScenario<MainActivity> {
        // Storage is seeded before launch, so the first screen already reads [apps].
        WebAppStore(context).save(apps.toList())
        return if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch(intent)
    }
}
