package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Holds a fixed changelog list with the same four entries as the v1.0.0 section of
 * ChangelogCard; editing one does not update the other.
 */
internal object FirstReleaseChanges {
    /**
     * Display order follows list order. Keep it in step with ChangelogCard's v1.0.0 section by
     * hand.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        ChangeItem(icon = "🎉", text = "初始版本发布")
        ChangeItem(icon = "✨", text = "URL转快捷方式基本功能")
        ChangeItem(icon = "✨", text = "激活码/公告/广告拦截")
        ChangeItem(icon = "✨", text = "项目模板导出")
    }
}
