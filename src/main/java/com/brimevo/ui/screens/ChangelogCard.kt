/*
 * Builds a changelog as one composable lambda: a heading row, then one VersionSection per release,
 * newest first, each filled with ChangeItem rows that pair an emoji with a line of text. Every
 * entry is a string literal, so changing the changelog means editing this file and rebuilding;
 * nothing is loaded at run time. The lambda takes a ColumnScope receiver, so it can only be
 * invoked from a column-scoped content slot, and it nests its own padded Column there. Spacing
 * between blocks comes only from the explicit Spacers placed between calls.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A stateless object, so the lambda stored in content is created once and shared by every caller.
 */
internal object ChangelogCard {
    /**
     * The ColumnScope receiver limits callers to column-scoped slots. The inner Column adds 20.dp
     * of padding on every side around the whole list.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative only: contentDescription is null, so accessibility
                // services skip it and the title text carries the meaning. The tint is a fixed
                // ARGB literal, so it does not follow MaterialTheme colour changes.
                Icon(
                    imageVector = Icons.Outlined.History,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFF4CAF50)
                )
                // Adds an 8.dp gap after the 20.dp icon, so the title starts 28.dp from the row's
                // start edge.
                Spacer(modifier = Modifier.width(8.dp))
                // Title style comes from the theme's titleMedium, with its weight overridden to
                // SemiBold.
                Text(
                    text = "更新日志",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold
                )
            }
            
            // 16.dp separates the heading from the first section, slightly more than the 12.dp
            // used between sections.
            Spacer(modifier = Modifier.height(16.dp))
            
            // Newest release first. Only this call passes isLatest = true; every other section
            // relies on the parameter's default, so when a release is added above, the flag has to
            // be moved to it by hand.
            VersionSection(
                version = "v1.7.7",
                isLatest = true,
                content = { 
                    ChangeItem(icon = "🎵", text = "新增: 背景音乐系统(支持最多9首背景音乐)")
                    ChangeItem(icon = "📋", text = "新增: 悬浮菜单支持标签/按钮标签格式(MTLabel)选择")
                    ChangeItem(icon = "🎬", text = "新增: 开屏视频Logo支持3种样式(Logo下方/无边框壁纸/画中画)")
                    ChangeItem(icon = "☕", text = "新增: 捐赠弹窗(启动5次后提示，每日最多5次，可永久关闭)")
                    ChangeItem(icon = "📝", text = "修复: 公告通知勾选不保存的问题")
                    ChangeItem(icon = "⬇️", text = "修复: 手动下载更新暂停后无法继续的问题")
                    ChangeItem(icon = "🐛", text = "修复: 0KB应用无法导入/Kiosk导航栏无法隐藏/音频会话释放等MT管理器指出的3个问题")
                    ChangeItem(icon = "✏️", text = "修复: 开屏视频播放动画时长限制上限放宽到60秒")
                }
            )
            
            // Every gap between two sections is this same 12.dp Spacer, so a new section needs one
            // before it to keep the spacing even.
            Spacer(modifier = Modifier.height(12.dp))
            
            // Items inside a section render in source order, so the order written here is the
            // display order.
            VersionSection(
                version = "v1.7.6",
                content = { 
                    ChangeItem(icon = "🗜️", text = "新增: 体积优化开关(R8+ProGuard代码级压缩+48MB Java堆限制，可减少30-52%体积)")
                    ChangeItem(icon = "📖", text = "修复: 小说应用内容区全透明/禁用内联JS的问题")
                    ChangeItem(icon = "🌸", text = "修复: 小说竖排文字方向不生效的问题")
                    ChangeItem(icon = "🔊", text = "修复: TTS 0ms超快播放的问题")
                    ChangeItem(icon = "🧩", text = "修复: 扩展模块uradev在按钮工坊无效的问题")
                    ChangeItem(icon = "📱", text = "修复: 浮动窗口设置菜单重叠问题")
                    ChangeItem(icon = "⚠️", text = "修复: 锁屏页面因图标加载失败出现叹号")
                    ChangeItem(icon = "🎥", text = "修复: 开屏视频播放动画左右/上下无效")
                    ChangeItem(icon = "🍓", text = "修复: 覆盖层接口不可用")
                    ChangeItem(icon = "🍪", text = "修复: Cookie持久化注入问题")
                    ChangeItem(icon = "📋", text = "其他: UI文案优化与Bug修复")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.7.5",
                content = { 
                    ChangeItem(icon = "🏷️", text = "新增: 包名伪装(FakeApplicationId)防检测")
                    ChangeItem(icon = "💾", text = "新增: Cookie持久化保存")
                    ChangeItem(icon = "🖼️", text = "修复: 统一图标系统")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // A section may hold a single item, as here and in v1.1.0; the number of items per
            // section is not fixed.
            VersionSection(
                version = "v1.7.4",
                content = { 
                    ChangeItem(icon = "💱", text = "新增: 多币种支付支持(USDT/BTC/ETH等)")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // Icons repeat across and within sections, for example 🔧 and 🔐. Each icon argument is
            // independent, so nothing requires them to be unique.
            VersionSection(
                version = "v1.7.3",
                content = { 
                    ChangeItem(icon = "⚡", text = "新增: 闪屏预热+News启动性能优化")
                    ChangeItem(icon = "🗂️", text = "新增: Extension模块库(10内置+远程)")
                    ChangeItem(icon = "🔧", text = "修复: TTS JSBridge+开屏媒体播放")
                    ChangeItem(icon = "🌍", text = "优化: 国际化文案统一")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.7.2",
                content = { 
                    ChangeItem(icon = "🔧", text = "修复: v1.7.1已知问题")
                    ChangeItem(icon = "🌐", text = "优化: 落地页国际化+海外支持")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // Version labels are plain strings passed straight through. The newest-first order is
            // kept by hand, because nothing here sorts or compares them.
            VersionSection(
                version = "v1.7.1",
                content = { 
                    ChangeItem(icon = "🖥️", text = "新增: 桌面模式扩展开关")
                    ChangeItem(icon = "📸", text = "新增: 广告封面尺寸选择(1-5倍)")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.7.0",
                content = { 
                    ChangeItem(icon = "🔄", text = "新增: 关于页面改版+EditViewModel提取")
                    ChangeItem(icon = "🔐", text = "修复: 0506分支自动登录/WebRTC内容注入")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // This is the largest of the older sections, with seven items. The Column has no
            // scroll modifier, so any scrolling for the full list has to come from the enclosing
            // layout.
            VersionSection(
                version = "v1.6.0",
                content = { 
                    ChangeItem(icon = "🔐", text = "新增: 自动登录Bot双向联动框架")
                    ChangeItem(icon = "🔐", text = "新增: 签名完整性校验")
                    ChangeItem(icon = "🆕", text = "新增: 全局HeaderCookie注入")
                    ChangeItem(icon = "🌐", text = "优化: CORS跨域配置化")
                    ChangeItem(icon = "🏷️", text = "优化: Logo参数设置补全")
                    ChangeItem(icon = "🔍", text = "修复: 监控日志问题")
                    ChangeItem(icon = "🔧", text = "修复: 22个bug修复与性能优化")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.5.0",
                content = { 
                    ChangeItem(icon = "🔊", text = "新增: NativeTtsBridge原生TTS接口")
                    ChangeItem(icon = "🎬", text = "新增: 开屏视频按比例填充模式")
                    ChangeItem(icon = "▶️", text = "新增: 开屏视频进度条跳过逻辑配合")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.3.0",
                content = { 
                    ChangeItem(icon = "🎯", text = "新增: 网页开关按钮（floatingButton WebUI模式）")
                    ChangeItem(icon = "📝", text = "新增: 底栏📝 MTT命令快速初始化（10种扩展模板）")
                    ChangeItem(icon = "📁", text = "新增: 文件导入路径修复+换行符统一")
                    ChangeItem(icon = "✨", text = "优化: MTComponentUI HTML生成器体验优化")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            // The label v1.2.x groups several patch releases under one heading. Because version is
            // only a string, a label like this is accepted as is.
            VersionSection(
                version = "v1.2.x",
                content = { 
                    ChangeItem(icon = "🎨", text = "新增: AI编程春季模板")
                    ChangeItem(icon = "🎨", text = "新增: APK协议模式")
                    ChangeItem(icon = "🆗", text = "修复: rebuild包大小异常")
                    ChangeItem(icon = "🆗", text = "修复: CardView闪退")
                    ChangeItem(icon = "🚀", text = "优化: 冷启1.2秒、磁盘修复")
                    ChangeItem(icon = "📦", text = "AiEditor格式化按钮")
                }
            )
            
            Spacer(modifier = Modifier.height(12.dp))
            
            VersionSection(
                version = "v1.1.0",
                content = { 
                    ChangeItem(icon = "🆕", text = "多APK导入共享")
                }
            )
            
            // This is the last gap, before the oldest section. No Spacer follows the final
            // section, so the bottom edge is set by the 20.dp padding alone.
            Spacer(modifier = Modifier.height(12.dp))
            
            // The items match FirstReleaseChanges.content. If this list changes, update that copy
            // too.
            VersionSection(
                version = "v1.0.0",
                content = { 
                    ChangeItem(icon = "🎉", text = "初始版本发布")
                    ChangeItem(icon = "✨", text = "URL转快捷方式基本功能")
                    ChangeItem(icon = "✨", text = "激活码/公告/广告拦截")
                    ChangeItem(icon = "✨", text = "项目模板导出")
                }
            )
        }
    }
}
