/*
 * Exposes the theme under the names screens use. The getLocal functions return a ThemeHolder
 * local's current value, so they run only inside composition. The Local and local properties
 * return the ProvidableCompositionLocal object itself, through a getter with no backing field, so
 * several names reach one local. The lower-case token properties read theme.AppTheme instead, and
 * ThemeContent only forwards its content to ThemeHolder.ProvideTheme.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.style2.BadgeStyle
import app.ui.style2.ButtonStyle
import app.ui.style2.CasinoStyle
import app.ui.style2.ChangePasswordStyle
import app.ui.style2.MainMenuStyle as MenuStyle
import app.ui.style2.ProgressStyle
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Shapes
import ui.theme.Spacing
import ui.theme.Typography
import theme.AppTheme

/**
 * Each accessor reads one theme local in the composition.
 */
@Composable
fun getLocalProgressStyle(): ProgressStyle = ThemeHolder.LocalProgressStyle.current

@Composable
fun getLocalBadgeStyle(): BadgeStyle = ThemeHolder.LocalBadgeStyle.current

@Composable
fun getLocalMenuStyle(): MenuStyle = ThemeHolder.LocalMenuStyle.current

@Composable
fun getLocalTypography(): Typography = ThemeHolder.LocalTypography.current

/**
 * getLocalColors below reads this same local and returns the same ColorPalette, so the two
 * functions are interchangeable.
 */
@Composable
fun getLocalColorPalette(): ColorPalette = ThemeHolder.LocalColorPalette.current

@Composable
fun getLocalButtonStyle(): ButtonStyle = ThemeHolder.LocalButtonStyle.current

@Composable
fun getLocalChangePasswordStyle(): ChangePasswordStyle = ThemeHolder.LocalChangePasswordStyle.current

@Composable
fun getLocalShapes(): Shapes = ThemeHolder.LocalShapes.current

@Composable
fun getLocalDimension(): Dimension = ThemeHolder.LocalDimension.current

@Composable
fun getLocalSpacing(): Spacing = ThemeHolder.LocalSpacing.current

@Composable
fun getLocalCasinoStyle(): CasinoStyle = ThemeHolder.LocalCasinoStyle.current

@Composable
fun getLocalColors(): ColorPalette = ThemeHolder.LocalColorPalette.current

/** The theme locals and ThemeContent under the names that screens import from this package. */
@Composable
fun ThemeContent(content: @Composable () -> Unit) = ThemeHolder.ProvideTheme(content)

/**
 * LocalColors, LocalAppColors, localColors and localProviderButton all return
 * ThemeHolder.LocalColorPalette. A palette provided through any one of these names is what all of
 * them, and getLocalColorPalette, read.
 */
val LocalColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
val LocalAppColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
/**
 * Without JvmName, this getter and the LocalColors getter would both compile to getLocalColors on
 * the JVM and clash. The same holds for localTypography and localSpacing below.
 */
@get:JvmName("localColors")
val localColors: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette
val LocalTypography: ProvidableCompositionLocal<Typography> get() = ThemeHolder.LocalTypography
@get:JvmName("localTypography")
val localTypography: ProvidableCompositionLocal<Typography> get() = ThemeHolder.LocalTypography
val LocalSpacing: ProvidableCompositionLocal<Spacing> get() = ThemeHolder.LocalSpacing
@get:JvmName("localSpacing")
val localSpacing: ProvidableCompositionLocal<Spacing> get() = ThemeHolder.LocalSpacing
val localProviderSpacing: ProvidableCompositionLocal<Spacing> get() = ThemeHolder.LocalSpacing
val localProviderButton: ProvidableCompositionLocal<ColorPalette> get() = ThemeHolder.LocalColorPalette

/** theme.AppTheme's tokens and the locals under the short names the VIP dialogs import from this package. */
val colors: ColorPalette
    /**
     * ReadOnlyComposable lets the getter read AppTheme without starting a group of its own. It can
     * still be called only during composition, and it reads AppTheme.colors afresh on each access.
     */
    @Composable @ReadOnlyComposable get() = AppTheme.colors
val typography: Typography
    @Composable @ReadOnlyComposable get() = AppTheme.typography
val spacing: Spacing
    @Composable @ReadOnlyComposable get() = AppTheme.spacing
/**
 * dimensions and iconSizes return the same AppTheme.sizes value under two names.
 */
val dimensions: Dimension
    @Composable @ReadOnlyComposable get() = AppTheme.sizes
val iconSizes: Dimension
    @Composable @ReadOnlyComposable get() = AppTheme.sizes
val localSizes: ProvidableCompositionLocal<Dimension> get() = ThemeHolder.LocalDimension
@get:JvmName("localShapes")
val localShapes: ProvidableCompositionLocal<Shapes> get() = ThemeHolder.LocalShapes
