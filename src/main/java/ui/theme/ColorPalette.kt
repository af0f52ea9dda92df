/*
 * Holds one colour per role of a theme and has no logic beyond the aliases at its end. As a data
 * class, two palettes are equal only when every role matches, and copy can change single roles.
 * Each alias below the constructor is a getter that reads one constructor role and stores nothing
 * of its own, so it always follows that role. For example, changing textPrimary changes fgPrimary,
 * textTitle and primaryText together.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour roles of a theme: backgrounds, foregrounds, text, borders, buttons and brand colours.
 */
data class ColorPalette(
    val bgSurface: Color,
    val bgPage: Color,
    val bgContainerDisabled: Color,
    val bgOverlay: Color,
    val bgPrimary: Color,
    val bgTopBar: Color,
    val bgTooltip: Color,
    val bgError: Color,
    val bgWarning: Color,
    val bgSuccess: Color,
    val bgContainerDefault: Color,
    val bgActionDefault: Color,
    val bgInputDefault: Color,
    val bgActionActive: Color,
    val bgCard: Color,
    val bgActionDisabled: Color,
    val bgBottomBar: Color,
    val bgContainerActive: Color,
    val bgInfo: Color,
    val alertError: Color,
    val alertWarning: Color,
    val alertSuccess: Color,
    val alertInfo: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val textAccent: Color,
    val textOnAlert: Color,
    val textOnAccent: Color,
    val textOnBgActionActive: Color,
    val textOnTooltip: Color,
    val outlineDefault: Color,
    val outlineActive: Color,
    val outlineAlt: Color,
    val outlineDisabled: Color,
    val buttonPrimaryBg: Color,
    val buttonPrimaryBgHeader: Color,
    val buttonPrimaryLabel: Color,
    val buttonPrimaryLabelHeader: Color,
    val buttonSecondaryBg: Color,
    val buttonSecondaryDeposit: Color,
    val buttonSecondaryLabel: Color,
    val buttonSecondaryDepositLabel: Color,
    val neutral: Color,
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
    val surface: Color,
    val custom1: Color,
    val custom2: Color,
    val custom3: Color,
    val custom4: Color,
    val custom5: Color,
) {
    // The same roles under the names of sb.Colors, which screens also read.
    val fgPrimary: Color get() = textPrimary
    val fgSecondary: Color get() = textSecondary
    val fgDisabled: Color get() = textDisabled
    val fgAccent: Color get() = textAccent
    val fgOnAccent: Color get() = textOnAccent
    val primaryButtonBg: Color get() = buttonPrimaryBg
    // Dividers take outlineDefault, not outlineVariant, so a palette that changes its default
    // outline also changes its dividers.
    val divider: Color get() = outlineDefault
    // Dialogs share the surface colour; a different dialog colour needs its own constructor role,
    // since this getter has no storage to set.
    val bgDialog: Color get() = bgSurface
    val inputBackground: Color get() = bgInputDefault
    val secondaryButtonBg: Color get() = buttonSecondaryBg
    val secondaryButtonLabel: Color get() = buttonSecondaryLabel
    // This is the third alias of textPrimary, with fgPrimary and primaryText, so all three always
    // return the same colour.
    val textTitle: Color get() = textPrimary
    val badgeBackground: Color get() = primaryContainer
    val progressTrack: Color get() = surfaceContainerHigh
    // Progress fill and the checked switch both read bgActionActive, so they can only differ if
    // one of them is pointed at another role.
    val progressFill: Color get() = bgActionActive
    val switchCheckedColor: Color get() = bgActionActive
    // The unchecked switch reads surfaceContainerHighest while the progress track reads
    // surfaceContainerHigh, so these two stay apart even though both are idle states.
    val switchUncheckedColor: Color get() = surfaceContainerHighest
    val bannerBackground: Color get() = infoContainer
    // Chip background and content read the secondary container and the colour named for content on
    // it, so the two roles change as a pair.
    val chipBackground: Color get() = secondaryContainer
    val chipContent: Color get() = onSecondaryContainer
    val mainMenuBackground: Color get() = background
    val primaryText: Color get() = textPrimary
    val secondaryText: Color get() = textSecondary
    val cardBackground: Color get() = bgCard
    // An accent background is the active container colour, not bgActionActive.
    val accentBackground: Color get() = bgContainerActive
}
