/*
 * Keeps the saved app list in a state flow loaded from the store at construction, and the edit
 * form in a second flow tied to one app by its id. Creating and deleting change the list and save
 * it at once. Editing starts by copying an app into the form, and form changes go through
 * reducers. Saving applies the form to that app and reports progress through uiState, so startEdit
 * must come before saveApp, which otherwise returns at once.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brimevo.data.WebAppStore
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.util.HtmlProjectProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds the saved apps and the app being edited, and writes every change to [WebAppStore].
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    val store = WebAppStore(application)

    private val _apps = MutableStateFlow(store.load())
    val apps: StateFlow<List<WebApp>> = _apps

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    private val _editState = MutableStateFlow(EditState())
    val editState: StateFlow<EditState> = _editState
    private var editingId: Long? = null

    fun appById(id: Long): WebApp? = _apps.value.firstOrNull { it.id == id }

    fun deleteApp(app: WebApp) {
        updateApps(_apps.value.filter { it.id != app.id })
        // Also removes the app's project files from disk, after the list without the app has been
        // saved.
        store.projectDir(app.id).deleteRecursively()
    }

    /** Stores a new HTML app from the create screen. */
    fun createHtmlApp(name: String, htmlConfig: HtmlConfig, iconUri: Uri?, themeType: String) {
        // The new app takes its JavaScript and local storage WebView settings from the HTML
        // config. Its icon file and project folder are both named by this instance's id.
        val app = WebApp(name = name, themeType = themeType, webViewConfig = WebViewConfig(htmlConfig.enableJavaScript, htmlConfig.enableLocalStorage))
        viewModelScope.launch {
            // Icon copying and file processing run on the IO dispatcher, and the list is updated
            // only after both finish.
            val stored = withContext(Dispatchers.IO) {
                app.copy(
                    iconPath = iconUri?.let { copyIcon(it, app.id) },
                    htmlConfig = htmlConfig.copy(htmlFiles = HtmlProjectProcessor.process(htmlConfig.htmlFiles, htmlConfig.entryFile, store.projectDir(app.id)))
                )
            }
            updateApps(_apps.value + stored)
        }
    }

    /** The icon's path in the icon library, where a picked image is copied. */
    private fun copyIcon(uri: Uri, id: Long): String {
        // An image that already sits in the icon folder is used where it is, not copied onto
        // itself.
        if (uri.path?.let(::File)?.parentFile == store.iconDir()) return uri.path!!
        // Other images are copied to "<id>.png" in the icon folder, overwriting any earlier icon
        // of that app.
        val out = File(store.iconDir(), "$id.png")
        getApplication<Application>().contentResolver.openInputStream(uri)!!.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out.path
    }

    fun startEdit(app: WebApp) {
        editingId = app.id
        _editState.value = EditState.from(app)
        // Clears any earlier save outcome so the edit screen starts idle.
        _uiState.value = UiState.Idle
    }

    fun updateEditState(reducer: (EditState) -> EditState) {
        _editState.value = reducer(_editState.value)
    }

    /** Saves the edit state into the app being edited; [uiState] is Loading meanwhile. */
    fun saveApp() {
        val id = editingId ?: return
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val state = _editState.value
            val apps = _apps.value.map { if (it.id == id) state.applyTo(it) else it }
            withContext(Dispatchers.IO) { store.save(apps) }
            _apps.value = apps
            _uiState.value = UiState.Success("已保存")
        }
    }

    private fun updateApps(apps: List<WebApp>) {
        _apps.value = apps
        store.save(apps)
    }
}
