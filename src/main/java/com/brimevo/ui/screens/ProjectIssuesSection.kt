/*
 * Renders a warning banner for a project analysis, with an icon, a title, a count of error and
 * warning issues, a note and a text button. It only reads projectAnalysis and only writes
 * showAnalysisDialog, setting it to true so that whatever observes that state can open the details
 * dialog. The analysis value is dereferenced with !!, so callers must compose this only while it
 * is non-null.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.util.HtmlProjectProcessor.IssueSeverity
import com.brimevo.util.HtmlProjectProcessor.ProjectAnalysis

/**
 * 项目问题警告区块。
 * 包含问题摘要和"查看详情"按钮。
 *
 * @param projectAnalysis 分析结果状态（可空）
 * @param showAnalysisDialog 是否展开分析详情对话框
 */
@Composable
internal fun ProjectIssuesSection(
    projectAnalysis: MutableState<ProjectAnalysis?>,
    showAnalysisDialog: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // title text beside it.
            Icon(
                Icons.Outlined.Warning,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onErrorContainer
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the Row width left after the icon and the 12dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "检测到项目问题",
                    color = MaterialTheme.colorScheme.onErrorContainer,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    buildString {
                        // Issues with any severity other than ERROR or WARNING are not counted.
                        // For example, 2 errors and 0 warnings give "2 个错误", and 1 error with 3
                        // warnings gives "1 个错误，3 个警告". If both counts are 0, the line is empty.
                        val errors = projectAnalysis.value!!.issues.count { it.severity == IssueSeverity.ERROR }
                        val warnings = projectAnalysis.value!!.issues.count { it.severity == IssueSeverity.WARNING }
                        if (errors > 0) append("$errors 个错误")
                        if (errors > 0 && warnings > 0) append("，")
                        if (warnings > 0) append("$warnings 个警告")
                    },
                    color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(
            "应用会自动修复路径问题并内联CSS/JS，但建议查看详情确认",
            color = MaterialTheme.colorScheme.onErrorContainer.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        // The click only sets the flag to true. Nothing in this function resets it to false.
        TextButton(
            onClick = { showAnalysisDialog.value = true },
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colorScheme.onErrorContainer
            )
        ) {
            Text("查看详情", fontWeight = FontWeight.Medium)
        }
    }
}
