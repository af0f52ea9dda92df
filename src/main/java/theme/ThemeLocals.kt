package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPaletteDefault
import app.ui.theme.ThemeHolder
import app.ui.style2.GameOverlayToolbarStyle
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography

/**
 * ThemeHolder's locals and ThemeContent under the names that screens import from this package.
 */
val LocalSpacing: ProvidableCompositionLocal<Spacing> get() = ThemeHolder.LocalSpacing
val LocalTypography: ProvidableCompositionLocal<Typography> get() = ThemeHolder.LocalTypography
val LocalColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
val LocalShapes: ProvidableCompositionLocal<Shapes> get() = ThemeHolder.LocalShapes
val LocalSizes: ProvidableCompositionLocal<Dimension> get() = ThemeHolder.LocalDimension
val LocalExtendedColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
val LocalAppColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = ThemeHolder.LocalTypography
val LocalAppDimensions: ProvidableCompositionLocal<Dimension> get() = ThemeHolder.LocalDimension
val LocalAppSpacing: ProvidableCompositionLocal<Spacing> get() = ThemeHolder.LocalSpacing
val LocalAppDimens: ProvidableCompositionLocal<Dimension> get() = ThemeHolder.LocalDimension
val LocalAppShapes: ProvidableCompositionLocal<Shapes> get() = ThemeHolder.LocalShapes

/** The current values of ThemeHolder's locals, under the names the dialogs read them by. */
@get:JvmName("localColors")
val localColors: ColorPalette
    @Composable @ReadOnlyComposable get() = ThemeHolder.LocalColorPalette.current
@get:JvmName("localTypography")
val localTypography: Typography
    @Composable @ReadOnlyComposable get() = ThemeHolder.LocalTypography.current
@get:JvmName("localShapes")
val localShapes: Shapes
    @Composable @ReadOnlyComposable get() = ThemeHolder.LocalShapes.current
@get:JvmName("localElevation")
val localElevation: Spacing
    @Composable @ReadOnlyComposable get() = ThemeHolder.LocalSpacing.current

@Composable
fun getLocalSpacing(): Spacing = ThemeHolder.LocalSpacing.current

@Composable
fun getLocalColors(): ColorPalette = ThemeHolder.LocalColorPalette.current

@Composable
fun getLocalTypography(): Typography = ThemeHolder.LocalTypography.current

/** The sizes (icons, borders), under the name the game overlay reads them by, as app.ui.theme's. */
@Composable
fun getLocalElevation(): Dimension = ThemeHolder.LocalDimension.current

/** The text styles, under the name the game overlay reads its balance's style by. */
@Composable
fun getLocalMotion(): Typography = ThemeHolder.LocalTypography.current

/**
 * The game overlay toolbar's style: 48 dp high, 5 dp corners, the brand's default action colour at
 * three quarters opacity behind grey icons.
 */
val LocalToolbarStyle: ProvidableCompositionLocal<GameOverlayToolbarStyle> = staticCompositionLocalOf {
    GameOverlayToolbarStyle(
        48.dp,
        RoundedCornerShape(5.dp),
        ThemeHolder.colorPalette.bgActionDefault.copy(alpha = 0.75f),
        Color(0xFF777A88),
    )
}

@Composable
fun ThemeContent(content: @Composable () -> Unit) = ThemeHolder.ProvideTheme(content)

/** AppTheme's tokens under the short names screens import from this package. */
val colors: ColorPalette
    @Composable @ReadOnlyComposable get() = AppTheme.colors
val typography: Typography
    @Composable @ReadOnlyComposable get() = AppTheme.typography
val spacing: Spacing
    @Composable @ReadOnlyComposable get() = AppTheme.spacing
val shapes: Shapes
    @Composable @ReadOnlyComposable get() = AppTheme.shapes
val sizes: Dimension
    @Composable @ReadOnlyComposable get() = AppTheme.sizes

/** The tint of a screen's plain icons. */
data class IconTint(val color: Color)

val LocalIconTint: ProvidableCompositionLocal<IconTint> =
    staticCompositionLocalOf { IconTint(ColorPaletteDefault()().textSecondary) }

/**
 * The root of a Compose screen: the theme's locals, the icon tint of the current palette, and the
 * page background over the whole screen.
 */
@Composable
fun SetupScaffold(content: @Composable () -> Unit) = ThemeHolder.ProvideTheme {
    val palette = ThemeHolder.LocalColorPalette.current
    CompositionLocalProvider(LocalIconTint provides IconTint(palette.textSecondary)) {
        Box(modifier = Modifier.fillMaxSize().background(palette.bgPage)) { content() }
    }
}
