/*
 * Renders an app card's icon as a composable function object. When the WebApp has an iconPath,
 * Coil loads it asynchronously with a crossfade, cropped to fill the box and clipped to the
 * theme's medium shape. Otherwise a padded outlined Language vector icon, tinted with
 * onPrimaryContainer, is drawn instead.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.data.model.WebApp

internal class AppCardIconLambda(
    private val app: WebApp
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a null iconPath falls back to the vector icon; any non-null path goes to
        // AsyncImage, even one that cannot be loaded.
        if (app.iconPath != null) {
            val context = LocalContext.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(app.iconPath)
                    .crossfade(true)
                    .build(),
                contentDescription = app.name,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop
            )
        } else {
            // A null contentDescription marks this fallback as decorative for accessibility
            // services, whereas the loaded image is announced by app.name.
            Icon(
                imageVector = Icons.Outlined.Language,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }
}
