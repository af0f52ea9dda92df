package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.theme.ThemeHolder
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import app.ui.style2.OnboardingStyle

/**
 * The current theme's tokens, read from ThemeHolder's locals at the point of composition (the
 * values ProvideTheme supplies, else the locals' defaults).
 */
object AppTheme {
    val colors: ColorPalette
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalColorPalette.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalTypography.current

    val spacing: Spacing
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalSpacing.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalShapes.current

    val sizes: Dimension
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalDimension.current

    val style: OnboardingStyle
        @Composable @ReadOnlyComposable get() = ThemeHolder.LocalOnboardingStyle.current
}
