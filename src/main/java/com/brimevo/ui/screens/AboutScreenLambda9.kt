/*
 * Emits five fixed ChangeItem entries behind the same skip check and trace bracketing. The first
 * four share one leading symbol string and the last uses another.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda9 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * changed holds the caller's bits. Only its masked value and composer.skipping decide whether
     * the entries below are drawn.
     */
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-129031301, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-17.<anonymous> (AboutScreen.kt:650)")
        }
        // Past the skip check nothing depends on changed, so every run that gets here makes the
        // same five calls in the same order.
        ChangeItem("\u2728", "\u4e00\u952e\u6784\u5efa\u72ec\u7acbAPK\u5b89\u88c5\u5305", composer, 54)
        ChangeItem("\u2728", "\u5e94\u7528\u4fee\u6539\u5668\uff1a\u4fee\u6539\u56fe\u6807\u548c\u540d\u79f0", composer, 54)
        ChangeItem("\u2728", "\u514b\u9686\u5b89\u88c5\uff1a\u72ec\u7acb\u5305\u540d\u514b\u9686\u5e94\u7528", composer, 54)
        ChangeItem("\u2728", "\u8bbf\u95ee\u7535\u8111\u7248\uff1a\u5f3a\u5236\u684c\u9762\u6a21\u5f0f", composer, 54)
        ChangeItem("\ud83c\udfa8", "Material Design 3 \u754c\u9762", composer, 54)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
