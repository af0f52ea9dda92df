package sb

import androidx.compose.ui.graphics.Color

/**
 * 应用完整色彩方案数据类
 */
data class Colors(
    // === 背景色 background ===
    val bgSurface: Color,
    val bgOverlay: Color,
    val bgPrimary: Color,
    val bgTopBar: Color,
    val bgBottomBar: Color,
    val bgTooltip: Color,
    val bgPage: Color,
    val bgContainerDisabled: Color,
    val bgError: Color,
    val bgWarning: Color,
    val bgSuccess: Color,
    val bgContainerDefault: Color,
    val bgContainerActive: Color,
    val bgActionDefault: Color,
    val bgInputDefault: Color,
    val bgActionActive: Color,
    val bgCard: Color,
    val bgInfo: Color,
    val bgActionDisabled: Color,

    // === 提醒状态 alerts ===
    val alertError: Color,
    val alertWarning: Color,
    val alertSuccess: Color,
    val alertInfo: Color,

    // === 文字色 foreground ===
    val fgPrimary: Color,
    val fgSecondary: Color,
    val fgDisabled: Color,
    val fgAccent: Color,
    val fgOnAlert: Color,
    val fgOnAccent: Color,
    val fgOnActionActive: Color,
    val fgOnTooltip: Color,

    // === 边框色 outline ===
    val outlineDefault: Color,
    val outlineActive: Color,
    val outlineAccent: Color,
    val outlineDisabled: Color,

    // === 主要按钮 ===
    val primaryButtonBg: Color,
    val primaryButtonLabel: Color,
    val secondaryButtonBg: Color,
    val secondaryButtonLabel: Color,
    val headerSecondaryButtonBg: Color,
    val headerSecondaryButtonLabel: Color,

    // === 存款主要按钮 ===
    val depositButtonBg: Color,
    val depositButtonLabel: Color,

    // === Tooltip 容器 ===
    val containerTooltip: Color,

    // === Material Baseline 基础颜色 ===
    val primary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val onPrimary: Color,
    val secondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val onSecondary: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,

    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,
    val surfaceContainerHighest: Color,
    val surfaceContainerLow: Color,
    val surfaceContainerLowest: Color,
    val background: Color,
    val scrim: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,

    // === 自定义告警色 ===
    val warning: Color,
    val onWarning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val success: Color,
    val successContainer: Color,
    val onSuccess: Color,
    val onSuccessContainer: Color,
    val info: Color,
    val onInfo: Color,
    val infoContainer: Color,
    val onInfoContainer: Color,

    val surfaceVariant: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val inverseSurface: Color,
    val inversePrimary: Color,
    val inverseOnSurface: Color,
    val outline: Color,
    val outlineVariant: Color,

    // 表面颜色
    val surface: Color,

    // === 自定义主题品牌色 ===
    val customBrand1: Color,
    val customBrand2: Color,
    val customBrand3: Color,
    val customBrand4: Color,
    val customBrand5: Color
)
