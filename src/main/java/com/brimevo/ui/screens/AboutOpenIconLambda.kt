package com.brimevo.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 链接/打开图标
 */
internal val AboutOpenIconLambda: @Composable () -> Unit = {
                                Icon(
                                    imageVector = Icons.Outlined.OpenInNew,
                                    contentDescription = "打开",
                                    modifier = Modifier.size(18.dp)
                                )
}
