/*
 * Renders a fixed group of five ChangeItem entries. Four share one leading symbol string and the
 * last uses another. The code holds no state between calls.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Declared as an object, so every use shares this one instance. Since invoke reads nothing but its
 * arguments, sharing carries no state from one use to the next.
 */
internal object AboutScreenLambda7 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            // skipToGroupEnd lets the composer keep what this group drew earlier, instead of
            // running the calls below again.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(138376825, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-15.<anonymous> (AboutScreen.kt:629)")
        }
        ChangeItem("\u2728", "\u5a92\u4f53\u5e94\u7528\uff1a\u56fe\u7247/\u89c6\u9891\u8f6c\u72ec\u7acbApp", composer, 54)
        ChangeItem("\u2728", "\u7528\u6237\u811a\u672c\u6ce8\u5165\uff1a\u81ea\u5b9a\u4e49JS\u811a\u672c", composer, 54)
        ChangeItem("\u2728", "\u542f\u52a8\u753b\u9762\uff1a\u56fe\u7247/\u89c6\u9891\u542f\u52a8\u52a8\u753b", composer, 54)
        ChangeItem("\u2728", "\u89c6\u9891\u88c1\u526a\uff1a\u53ef\u89c6\u5316\u9009\u62e9\u89c6\u9891\u7247\u6bb5", composer, 54)
        // This is the only entry with a different first argument, and it comes last.
        ChangeItem("\ud83d\udc1b", "\u4fee\u590d\u5feb\u6377\u65b9\u5f0f\u56fe\u6807\u9519\u8bef\u95ee\u9898", composer, 54)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
