/*
 * Supplies the save-module help item, shown last in the help list, rendered by passing its text to
 * HelpSection.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val saveModuleTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "💾",
        title = "保存模块",
        description = "生成完成后，点击「保存」将其添加到你的模块库中，之后可以在创建应用时使用。"
    )
}
