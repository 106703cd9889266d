/*
 * Supplies the code-editing help item, passing an emoji, title and description to HelpSection for
 * the help list.
 */
package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val codeEditTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "✏️",
        title = "代码编辑",
        description = "生成的代码可以直接编辑修改，保存时会使用修改后的版本。"
    )
}
