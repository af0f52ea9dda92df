package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.style2.ItsmeLoginStyle
import app.ui.theme.ThemeHolder

/**
 * The style of the login screens' itsme block (separator, retry row, footnote), read by
 * login.ErrorScreenComposables. Its default is the theme's itsme login style: the spacings and
 * sizes of the current theme, the sizes and colours the theme configuration gives as literals.
 */
val LocalStyler: ProvidableCompositionLocal<ItsmeLoginStyle> = staticCompositionLocalOf {
    ItsmeLoginStyle(
        verticalItsmeLoginPadding = ThemeHolder.spacing.small,
        horizontalItsmeLoginPadding = ThemeHolder.spacing.xxLarge,
        textFontSize = 15.sp,
        separatorHorizontalPadding = 34.dp,
        separatorTextHorizontalPadding = 10.dp,
        separatorHeight = ThemeHolder.dimension.borderWidth,
        separatorColor = Color(0xFFE6E6EB),
        separatorTextColor = Color(0xFF8082A0),
        buttonMinHeight = ThemeHolder.dimension.buttonMinHeightMD,
        buttonBackgroundColor = Color(0xFFFF4612),
        buttonCornerRounding = 10.dp,
        buttonHorizontalPadding = ThemeHolder.spacing.extraLarge,
        buttonImageSize = 34.dp,
        buttonContentSpacing = ThemeHolder.spacing.large,
        buttonTextSize = 16.sp,
        buttonTextVerticalPadding = 14.dp,
        buttonTextColor = Color(0xFFFFFFFF),
    )
}
