package com.brimevo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimevo.ui.BrimeVoApp
import com.brimevo.ui.Screen
import com.brimevo.ui.viewmodel.MainViewModel

/**
 * The app's one activity: Home, or the shell of one app when a pinned shortcut starts it.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getLongExtra(EXTRA_APP_ID, -1L)
        setContent {
            MaterialTheme {
                // Its own factory: the shared one keeps the first Application, stale in a later test.
                val viewModel: MainViewModel = viewModel(factory = ViewModelProvider.AndroidViewModelFactory(application))
                val start = remember { viewModel.appById(appId)?.let { Screen.Shell(it) } ?: Screen.Home }
                BrimeVoApp(viewModel, start, onClose = ::finish)
            }
        }
    }

    companion object {
        /** Extra of a pinned shortcut's intent: the id of the app that it runs. */
        const val EXTRA_APP_ID = "com.brimevo.APP_ID"
    }
}
