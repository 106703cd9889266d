/*
 * Draws the app-information section: a title, a single-line name field and an icon picker, stacked
 * in a padded column. The class itself is the composable content and receives its container's
 * ColumnScope, so an instance can be passed wherever column-scoped content is expected. Every
 * value lives in MutableState objects owned by the caller.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.components.IconPickerWithLibrary

/**
 * Holds no state of its own: all four constructor arguments are shared with the caller, which also
 * decides what happens with the launcher's Uri? result.
 */
internal class CreateHtmlAppScreenElevatedCardContent(
    private val appName: MutableState<String>,
    private val appIcon: MutableState<Uri?>,
    private val appIconPath: MutableState<String?>,
    private val iconPickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(elevatedCardScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "应用信息",
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(12.dp))
            // remember keeps one AppNameChange instance across recompositions, so the field is
            // handed the same callback object each time instead of a new one.
            OutlinedTextField(
                value = appNameValue(appName),
                onValueChange = remember { AppNameChange(appName) },
                label = AppNameLabel,
                placeholder = AppNamePlaceholder,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Spacer(Modifier.height(12.dp))
            IconPickerWithLibrary(
                iconUri = appIconValue(appIcon),
                iconPath = appIconPathValue(appIconPath),
                onPickIcon = IconPickerOpen(iconPickerLauncher),
                onSelectFromLibrary = remember {
                    IconPathChange(
                        appIconPath = appIconPath,
                        appIcon = appIcon,
                    )
                },
            )
        }
    }
}
