package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.theme.ThemeHolder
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

@Composable
fun ThemeContent(content: @Composable () -> Unit) = ThemeHolder.ProvideTheme(content)
