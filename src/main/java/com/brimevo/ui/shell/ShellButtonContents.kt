/*
 * Stores reusable composable lambdas for shell controls: three icons with fixed content
 * descriptions and two text labels, each kept as a value so callers can pass it straight into a
 * button slot.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The top bar's back icon.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "后退")
}

/**
 * The string is the content description that accessibility services read aloud.
 */
internal val forwardIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowForward, "前进")
}

internal val refreshIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Refresh, "刷新")
}

/**
 * The RowScope receiver matches the content slot of Material3 buttons.
 */
internal val enterCodeLabel: @Composable RowScope.() -> Unit = {
    Text("输入激活码")
}

internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text("关闭")
}
