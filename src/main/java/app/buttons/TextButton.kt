/*
 * These are text-button variants that mix the caller's colors with the theme's secondary button
 * colors before drawing. TextActionButton resolves a string resource, blends the colors and
 * delegates to TitledButton, so its shape follows that function's rule through kindLazy.
 * TitledTextButton picks the shape itself from textButtonKindLazy and calls StyledButton directly,
 * with no shape override.
 */
package app.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.betting.Brand
import app.button.ButtonBadge
import app.button.StyledButton
import androidx.compose.ui.graphics.Color
import app.button.ButtonSize
import app.button.ButtonStyle
import ui.theme.ColorPalette
import app.ui.theme.ThemeHolder.localProviderButton
import app.ui.theme.ThemeHolder.localProviderSwitch
import androidx.compose.ui.text.TextStyle
import app.ui.util.ColorMath
import app.ui2.getStringResource
import androidx.compose.ui.unit.Dp

/**
 * This is cached separately from kindLazy. Each reads Brand.current() once on first access and
 * then keeps that value.
 */
val textButtonKindLazy: Lazy<Brand> = lazy { Brand.current() }

@Composable
fun TextActionButton(
    modifier: Modifier,
    enabled: Boolean = true,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int = -1,
    buttonStyle: ButtonStyle,
    textStyle: TextStyle? = null,
    alignment: Dp? = null,
    size: ButtonSize = ButtonSize.Large,
    badge: ButtonBadge = ButtonBadge.None,
    onClick: () -> Unit,
    // Brands at ordinals 1 and 2 use light content.
    lightContent: Boolean = when (textButtonKindLazy.value.ordinal) {
        0 -> false
        1, 2 -> true
        // Ordinals above 3 throw when lightContent is left at its default.
        3 -> false
        else -> throw NoWhenBranchMatchedException()
    },
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified
) {
    val s: String = getStringResource(titleRes)
    // This palette is read during composition, so a change in the provided palette recomposes the
    // button.
    val theme: ColorPalette = localProviderButton.current

    // No shape is passed, so TitledButton's brand rule chooses it. Each caller color goes through
    // ColorMath.blend with the matching secondary palette entry, including the Color.Unspecified
    // defaults.
    TitledButton(
        modifier, enabled, s, iconRes = iconRes, buttonStyle = buttonStyle,
        textStyle = textStyle, alignment = alignment, size = size, badge = badge,
        onClick = onClick, lightContent = lightContent,
        containerColor = ColorMath.blend(containerColor, theme.secondaryButtonBg),
        contentColor = ColorMath.blend(contentColor, theme.secondaryButtonLabel)
    )
}

@Composable
fun TitledTextButton(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    @DrawableRes iconRes: Int = -1,
    buttonStyle: ButtonStyle,
    textStyle: TextStyle? = null,
    alignment: Dp? = null,
    size: ButtonSize,
    badge: ButtonBadge = ButtonBadge.None,
    onClick: () -> Unit,
    lightContent: Boolean = false,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    hasBorder: Boolean = false
) {
    // This follows the same rule as TitledButton but allows no caller override: ordinals 0 and 3
    // get the full shape and all others get the small one.
    val buttonShape = when (textButtonKindLazy.value.ordinal) {
        0, 3 -> localProviderSwitch.current.full
        else -> localProviderSwitch.current.small
    }
    val theme: ColorPalette = localProviderButton.current
    // Unlike TextActionButton, this forwards hasBorder. The blended colors reach StyledButton
    // positionally, in container-then-content order.
    StyledButton(
        modifier, enabled, title, iconRes, buttonStyle,
        size, textStyle, alignment, badge, onClick, lightContent,
        ColorMath.blend(containerColor, theme.secondaryButtonBg),
        ColorMath.blend(contentColor, theme.secondaryButtonLabel),
        buttonShape, hasBorder
    )
}
