/*
 * Emits five fixed ChangeItem entries that share the same leading symbol string. It runs them
 * after the shared skip check, with optional tracing around them.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda6 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1672239307, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-14.<anonymous> (AboutScreen.kt:618)")
        }
        // All five calls share the same first argument, so only the text tells them apart.
        ChangeItem("\u2728", "AI HTML\u7f16\u7a0b\uff1aAI\u8f85\u52a9\u751f\u6210\u4ee3\u7801", composer, 54)
        ChangeItem("\u2728", "HTML\u5e94\u7528\uff1aHTML/CSS/JS\u8f6c\u72ec\u7acbApp", composer, 54)
        ChangeItem("\u2728", "\u4e3b\u9898\u7cfb\u7edf\uff1a\u591a\u6b3e\u7cbe\u7f8e\u4e3b\u9898+\u6df1\u8272\u6a21\u5f0f", composer, 54)
        ChangeItem("\u2728", "\u80cc\u666f\u97f3\u4e50\uff1aBGM+LRC\u6b4c\u8bcd\u540c\u6b65\u663e\u793a", composer, 54)
        ChangeItem("\u2728", "AI\u8bbe\u7f6e\uff1a\u7edf\u4e00\u7ba1\u7406API\u5bc6\u94a5\u548c\u6a21\u578b", composer, 54)
        // The end event is guarded on its own, so with tracing off neither start nor end is
        // issued.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
