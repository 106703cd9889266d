/*
 * Emits a fixed list of five ChangeItem entries in a column scope, using the same skip check and
 * optional trace bracketing as the other objects in this package. It keeps no state, so its single
 * shared instance can be reused on every call.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda3 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Returning right after skipToGroupEnd matters, because falling through would call
            // ChangeItem on a group the composer has already moved past.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1271127118, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-11.<anonymous> (AboutScreen.kt:586)")
        }
        ChangeItem("\ud83d\udc1b", "\u4fee\u590d\u5c0f\u7ea2\u4e66\u7b49\u7f51\u7ad9\u56fe\u7247\u957f\u6309\u65e0\u6cd5\u4fdd\u5b58", composer, 54)
        ChangeItem("\u2728", "\u65b0\u589e\u5c0f\u7ea2\u4e66\u56fe\u7247\u4e0b\u8f7d\u5668\u6a21\u5757", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590dBlob\u683c\u5f0f\u6587\u4ef6\u5bfc\u51fa\u5931\u8d25", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590dHTML\u9879\u76eeCSS/JS\u4e0d\u751f\u6548", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590d\u4efb\u52a1\u5217\u8868\u663e\u793a\u53cc\u91cd\u540d\u79f0", composer, 54)
        // The tracing check is made again here rather than remembered, so start and end pair up
        // only if tracing does not change state between them.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
