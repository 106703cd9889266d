package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * 版本日志区域中的更新条目
 */
internal val AboutVersionSectionLambda: @Composable ColumnScope.() -> Unit = {
                    ChangeItem("🐛", "修复JS文件选择器兼容性问题")
                    ChangeItem("🐛", "修复视频全屏未自动横屏")
}
