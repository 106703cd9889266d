package com.brimevo.ui.theme

/**
 * 动画设置
 */
data class AnimationSettings(
    val enabled: Boolean = true,              // 是否启用动画
    val particlesEnabled: Boolean = true,     // 是否启用粒子效果
    val hapticsEnabled: Boolean = true,       // 是否启用触觉反馈
    val speedMultiplier: Float = 1f           // 动画速度倍率
)
