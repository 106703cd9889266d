/*
 * Supplies the category-selection help item, passing an emoji, title and description to
 * HelpSection for the help list.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val categoryTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "📂",
        title = "分类选择",
        description = "可以手动选择模块分类，也可以让 AI 自动识别。手动选择可以让生成的代码更精准。"
    )
}
