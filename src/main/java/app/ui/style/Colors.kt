/*
 * Holds a palette of Compose colors as one immutable value, with no behavior of its own. The
 * colors are grouped by name prefix: bg, alert, fg, outline, text, plus the disabled and splash
 * entries. Every property is a required val with no default, so any palette instance must set each
 * color.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, it lets a variant palette be made with copy(), changing only the named
 * colors, and equality compares every color.
 */
data class Colors(
    val bgSurface: Color,
    val bgTopbar: Color,
    val bgBottombar: Color,
    val bgTooltip: Color,
    val bgCard: Color,
    val bgPage: Color,
    val bgOverlay: Color,
    val bgContainerDisabled: Color,
    val bgError: Color,
    val bgWarning: Color,
    val bgSuccess: Color,
    val bgInfo: Color,
    val bgContainerDefault: Color,
    val bgContainerActive: Color,
    val bgActionDefault: Color,
    val bgInputDefault: Color,
    val bgActionDisabled: Color,
    val bgActionActive: Color,
    val alertError: Color,
    val alertWarning: Color,
    val alertSuccess: Color,
    val alertInfo: Color,
    val fgPrimary: Color,
    val fgSecondary: Color,
    val fgDisabled: Color,
    val fgAccent: Color,
    val fgOnAlert: Color,
    val fgOnAccent: Color,
    val fgOnActionActive: Color,
    val fgOnTooltip: Color,
    val outlineAccent: Color,
    val outlineDisabled: Color,
    val outlineDefault: Color,
    val outlineActive: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textLink: Color,
    val iconTint: Color,
    val disabledPrimaryButton: Color,
    val disabledSecondaryButton: Color,
    val textDisabled: Color,
    val disabledInputField: Color,
    val splashHorizontalStartingColor: Color,
    val splashHorizontalCenterColor: Color,
    val splashHorizontalEndingColor: Color,
    val splashTopRightCornerGradientColor: Color,
    val splashTopRightCornerGradientEndingColor: Color,
)
