package com.brimevo.ui.screens.aimodule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// ==================== Helper Composables ====================

internal val requirementTip: @Composable LazyItemScope.() -> Unit = {
    HelpSection(
        emoji = "📝",
        title = "需求描述技巧",
        description = "• 描述具体的功能效果\n• 说明目标网站或页面类型\n• 可以参考示例需求的写法"
    )
}
