/*
 * Draws one fixed group of three ChangeItem entries inside a column. It skips the work when the
 * composer allows it, and wraps the drawing in trace events when tracing is on. The three calls
 * always run in the same order, with hard-coded text.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda25 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1003718992, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-9.<anonymous> (AboutScreen.kt:569)")
        }
        ChangeItem("\u2728", "\u72b6\u6001\u680f\u989c\u8272\u8ddf\u968f\u4e3b\u9898\uff1a\u9ed8\u8ba4\u8ddf\u968f\u4e3b\u9898\u8272\u5f69", composer, 54)
        ChangeItem("\u2728", "\u652f\u6301\u81ea\u5b9a\u4e49\u72b6\u6001\u680f\u80cc\u666f\u989c\u8272", composer, 54)
        ChangeItem("\ud83d\udc1b", "\u4fee\u590d\u72b6\u6001\u680f\u6587\u5b57\u770b\u4e0d\u6e05\u7684\u95ee\u9898", composer, 54)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
