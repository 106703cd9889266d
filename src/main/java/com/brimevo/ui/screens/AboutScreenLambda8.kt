/*
 * Emits four fixed ChangeItem entries in a column, guarded by the usual skip test and optional
 * tracing. The first uses one leading symbol string and the next three share another.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda8 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(4672762, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-16.<anonymous> (AboutScreen.kt:640)")
        }
        ChangeItem("\u2728", "\u5168\u5c4f\u6a21\u5f0f\uff1a\u9690\u85cf\u5de5\u5177\u680f", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590dAPK\u56fe\u6807\u88c1\u526a\u95ee\u9898", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590dRelease\u7248\u56fe\u6807\u4e0d\u751f\u6548", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590dAPK\u5305\u540d/\u6743\u9650\u51b2\u7a81", composer, 54)
        // This must come after the last ChangeItem call so that the traced section covers every
        // entry.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
