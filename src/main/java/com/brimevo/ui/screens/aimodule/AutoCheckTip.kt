/*
 * Supplies the automatic syntax-and-security-check help item, passing an emoji, title and
 * description to HelpSection.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val autoCheckTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "🔍",
        title = "自动检查",
        description = "AI 会自动进行语法检查和安全扫描，确保生成的代码可以正常运行且没有安全隐患。"
    )
}
