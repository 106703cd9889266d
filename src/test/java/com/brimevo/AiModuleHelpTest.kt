/*
 * Checks that the help page lists its six topics in order, scrolling the list to each index before
 * looking for that title. Going back must return to the empty home screen.
 */
package com.brimevo

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiModuleHelpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun helpShowsSixTopicsInOrderAndGoesBack() {
        TestApp.launch()
        compose.onNodeWithContentDescription("帮助").performClick()
        listOf("需求描述技巧", "模型选择", "分类选择", "自动检查", "代码编辑", "保存模块").forEachIndexed { index, title ->
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(index)
            compose.onNodeWithText(title).assertExists()
        }
        compose.onNodeWithContentDescription("返回").performClick()
        compose.onNodeWithText("还没有应用").assertExists()
    }
}
