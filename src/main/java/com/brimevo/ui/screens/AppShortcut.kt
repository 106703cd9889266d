/*
 * Pins a home-screen shortcut whose intent reopens MainActivity with the app's id as an extra.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.brimevo.MainActivity
import com.brimevo.data.model.WebApp

/**
 * Asks the launcher to pin a shortcut that starts MainActivity on [app]; false when it can't.
 */
internal fun pinAppShortcut(context: Context, app: WebApp): Boolean {
    val intent = Intent(context, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW)
        .putExtra(MainActivity.EXTRA_APP_ID, app.id)
    // The shortcut id comes from the app id, so app 7 gives "app_7" and repeated requests for one
    // app reuse one id.
    val builder = ShortcutInfoCompat.Builder(context, "app_${app.id}")
        .setShortLabel(app.name)
        .setIntent(intent)
    // The icon is optional: with no path, or a file that fails to decode, the shortcut is built
    // without one.
    app.iconPath?.let { BitmapFactory.decodeFile(it) }?.let { builder.setIcon(IconCompat.createWithBitmap(it)) }
    // && short-circuits, so no request is made when pinning is unsupported; true only means the
    // request was handed to the launcher.
    return ShortcutManagerCompat.isRequestPinShortcutSupported(context) &&
        ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null)
}
