package com.brimevo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.ui.BrimeVoApp
import com.brimevo.ui.Screen
import com.brimevo.ui.shell.readBuiltApp
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.IOException

/**
 * The app's one activity: the shell of the app that a built APK carries, or of one app when a pinned
 * shortcut starts it; else Home.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getLongExtra(EXTRA_APP_ID, -1L)
        val built = readBuiltApp(filesDir) { name ->
            try { assets.open(name).use { it.readBytes() } } catch (e: IOException) { null }
        }
        setContent {
            MaterialTheme {
                // Made here from this activity's application, not by the default factory's cached one.
                val viewModel = viewModel { MainViewModel(application) }
                val start = remember { (built ?: viewModel.appById(appId))?.let { Screen.Shell(it) } ?: Screen.Home }
                BrimeVoApp(viewModel, start, onClose = ::finish)
            }
        }
    }

    companion object {
        /** Extra of a pinned shortcut's intent: the id of the app that it runs. */
        const val EXTRA_APP_ID = "com.brimevo.APP_ID"
    }
}
