/*
 * Holds the theme's raw colors and default font as vals of one Kotlin object. AppTheme copies the
 * colors into its ColorPalette and uses DEFAULT_FONT for every text style. Each color is an ARGB
 * number given to Compose's Color, mostly as a Long literal. The vals are set once, when
 * ThemeColors2 is first read, and never change after that.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.ButtonStyles

object ThemeColors2 {

    // ---- Backgrounds ----

    val bgSurface = Color(4280690214L)
    /**
     * Same number as bgTooltip, bgContainerDisabled and bgActionDefault. Each is its own literal,
     * so recoloring one leaves the others.
     */
    val bgOverlay = Color(4279703319L)
    /**
     * 3842048257 is 0xE5010101, near-black at 229/255 alpha (about 90%).
     */
    val bgPrimary = Color(3842048257L)
    /**
     * Same number as bgActionActive, fgDisabled and outlineActive.
     */
    val bgTopBar = Color(4283585106L)
    /**
     * Same number as bgSurface, bgInputDefault and bgCard.
     */
    val bgBottomBar = Color(4280690214L)
    val bgTooltip = Color(4279703319L)
    /**
     * An Int literal, so it goes through Color's Int overload, which reads the same ARGB layout.
     * scrim repeats this number.
     */
    val bgPage = Color(1711276032)
    val bgContainerDisabled = Color(4279703319L)
    val bgError = Color(4293585642L)
    val bgWarning = Color(4285333761L)
    val bgSuccess = Color(4293103640L)
    val bgContainerDefault = Color(4283402007L)
    val bgContainerActive = Color(4278991710L)

    val bgActionDefault = Color(4279703319L)
    val bgInputDefault = Color(4280690214L)
    val bgActionActive = Color(4283585106L)
    val bgCard = Color(4280690214L)
    val bgInfo = Color(4280295456L)
    /**
     * Same number as fgAccent, outlineAlt, primaryButtonBg and primary.
     */
    val bgActionDisabled = Color(4292282406L)

    // ---- Alerts ----
    val alertError = Color(4292882737L)
    val alertWarning = Color(4294743043L)
    val alertSuccess = Color(4283402007L)
    val alertInfo = Color(4278232063L)

    // ---- Foregrounds / Text ----
    val fgPrimary = Color(4294967295L)
    val fgSecondary = Color(4285756275L)
    val fgDisabled = Color(4283585106L)
    val fgAccent = Color(4292282406L)
    val fgOnAlert = Color(4294967295L)
    val fgOnAccent = Color(4294967295L)
    val fgOnActionActive = Color(4294967295L)
    val fgOnTooltip = Color(4294967295L)

    // ---- Outlines / Borders ----
    val outlineDefault = Color(4282400832L)
    val outlineActive = Color(4283585106L)
    val outlineAlt = Color(4292282406L)
    val outlineDisabled = Color(4280295456L)

    // ---- Buttons ----
    val primaryButtonBg = Color(4292282406L)
    /**
     * Same number as secondaryButtonBg and depositButtonBg.
     */
    val primaryButtonLabel = Color(4291613406L)

    val secondaryButtonBg = Color(4291613406L)
    val secondaryButtonLabel = Color(4285971735L)

    val headerSecondaryButtonBg = Color(4294967295L)
    val headerSecondaryButtonLabel = Color(4294967295L)

    val depositButtonBg = Color(4291613406L)
    val depositButtonLabel = Color(4294967295L)

    val neutral = Color(4294112246L)
    val primary = Color(4292282406L)
    val primaryContainer = Color(4288475631L)
    val onPrimaryContainer = Color(4278198303L)
    val onPrimary = Color(4294967295L)

    val secondary = Color(4283065186L)
    val secondaryContainer = Color(4291619046L)
    val onSecondaryContainer = Color(4278525727L)
    val onSecondary = Color(4294967295L)

    val tertiary = Color(4283064444L)
    val onTertiary = Color(4294967295L)
    val tertiaryContainer = Color(4292011263L)
    val onTertiaryContainer = Color(4278393909L)

    val surfaceContainer = Color(4293521390L)
    val surfaceContainerHigh = Color(4293126632L)
    val surfaceContainerHighest = Color(4292732131L)
    val surfaceContainerLow = Color(4293916148L)
    val surfaceContainerLowest = Color(4294967295L)

    val background = Color(4294245369L)
    val scrim = Color(1711276032)

    val error = Color(4290386458L)
    val onError = Color(4294967295L)
    val errorContainer = Color(4294957782L)
    val onErrorContainer = Color(4282449922L)

    val warning = Color(4294941952L)
    val onWarning = Color(4294967295L)
    val warningContainer = Color(4288438272L)
    val onWarningContainer = Color(4294967295L)

    val success = Color(4278225409L)
    val successContainer = Color(4278225409L)
    val onSuccess = Color(4294967295L)
    val onSuccessContainer = Color(4294967295L)

    val info = Color(4284022937L)
    val onInfo = Color(4294967295L)
    val infoContainer = Color(4284022937L)
    val onInfoContainer = Color(4294967295L)

    val surfaceVariant = Color(4292535779L)
    val onSurface = Color(4294967295L)
    val onSurfaceVariant = Color(4282337608L)
    val inverseSurface = Color(4281020977L)
    val inversePrimary = Color(4286633426L)
    val inverseOnSurface = Color(4293718769L)

    val outline = Color(4285495672L)
    val outlineVariant = Color(4290693575L)
    val surface = Color(4294245369L)
    val customBrand1 = Color(4294967295L)
    val customBrand2 = Color(4294967295L)
    val customBrand3 = Color(4294967295L)
    val customBrand4 = Color(4294967295L)
    val customBrand5 = Color(4294967295L)

    /**
     * A FontFamily taken from ButtonStyles.primaryButtonStyle when this object initializes.
     */
    val DEFAULT_FONT: FontFamily = ButtonStyles.primaryButtonStyle
}
