/*
 * Shows a short fixed group of two ChangeItem entries, using the same skip-then-trace pattern as
 * the other objects in this package.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * A single shared object that implements a three-argument function, so callers can pass it as
 * content without creating a new instance each time.
 */
internal object AboutScreenLambda4 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1404831181, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-12.<anonymous> (AboutScreen.kt:597)")
        }
        // Every entry passes 54 as its last argument, the same as in the other groups.
        ChangeItem("\ud83d\udc1b", "\u4fee\u590d\u6570\u5341\u4e2a\u5df2\u77e5\u95ee\u9898", composer, 54)
        ChangeItem("\ud83e\udd16", "\u4f18\u5316AI Agent\u7f16\u7a0b\u67b6\u6784", composer, 54)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
