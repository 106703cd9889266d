/*
 * Renders the longest of these fixed groups, seven ChangeItem entries, in a column. Like the
 * others, it first checks whether the composer lets it skip, then opens a trace section if tracing
 * is on. It then emits its entries in order and closes the trace.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object AboutScreenLambda5 : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The ColumnScope receiver is taken but never used in the body; only composer and changed
     * decide what happens.
     */
    override fun invoke(versionSection: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer allows skipping this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // This runs only while tracing is active, so normal rendering pays nothing beyond the
            // check.
            traceEventStart(-1538535244, changed, -1, "com.brimevo.ui.screens.ComposableSingletons\$AboutScreenKt.lambda-13.<anonymous> (AboutScreen.kt:605)")
        }
        // Changing this group means editing these calls. Each call takes a short symbol string, a
        // text string, the composer and the flag 54.
        ChangeItem("\ud83e\udde9", "\u6269\u5c55\u6a21\u5757\u7cfb\u7edf\uff1a\u7c7b\u6cb9\u7334\u811a\u672cJS/CSS\u6ce8\u5165", composer, 54)
        ChangeItem("\ud83e\udd16", "AI\u6a21\u5757\u5f00\u53d1Agent\uff1a\u81ea\u7136\u8bed\u8a00\u751f\u6210\u6a21\u5757", composer, 54)
        ChangeItem("\ud83c\udfa8", "AI\u56fe\u6807\u751f\u6210\uff1aAI\u751f\u6210\u5e94\u7528\u56fe\u6807", composer, 54)
        ChangeItem("\ud83d\udcda", "\u56fe\u6807\u5e93\uff1a\u6536\u85cf\u7ba1\u7406\u751f\u6210\u7684\u56fe\u6807", composer, 54)
        ChangeItem("\ud83c\udfb5", "\u5728\u7ebf\u97f3\u4e50\u641c\u7d22\uff1a\u5728\u7ebf\u641c\u7d22\u4e0b\u8f7dBGM", composer, 54)
        ChangeItem("\ud83d\udce2", "\u516c\u544a\u6a21\u677f\uff1a10\u79cd\u7cbe\u7f8e\u516c\u544a\u5f39\u7a97\u6a21\u677f", composer, 54)
        ChangeItem("\ud83c\udf10", "\u7f51\u9875\u81ea\u52a8\u7ffb\u8bd1\uff1a\u7f51\u9875\u5185\u5bb9\u81ea\u52a8\u7ffb\u8bd1", composer, 54)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
