/*
 * Supplies the model-selection help item, passing an emoji, title and description to HelpSection
 * for the help list.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val modelSelectionTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "🤖",
        title = "模型选择",
        description = "可以选择不同的 AI 模型来生成代码。不同模型可能有不同的效果和速度。"
    )
}
