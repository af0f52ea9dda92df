/*
 * Two composables feed one StyledButton: ActionButton turns a string resource into text and hands
 * everything to TitledButton, which picks the shape and calls StyledButton. The brand-dependent
 * defaults for light content and shape come from a brand read once through kindLazy. A
 * caller-supplied lightContent or shape overrides the brand rule.
 */
package app.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.betting.Brand
import app.button.ButtonBadge
import app.button.StyledButton
import app.button.ButtonSize
import app.button.ButtonStyle
import app.ui.theme.ThemeHolder.localProviderSwitch
import androidx.compose.ui.text.TextStyle
import app.ui2.getStringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Brand.current() runs only on first access, and the result is kept for the rest of the process,
 * so later brand changes are not seen here.
 */
val kindLazy: Lazy<Brand> = lazy { Brand.current() }

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int = -1,
    style: ButtonStyle = ButtonStyle.Filled,
    textStyle: TextStyle? = null,
    height: Dp? = null,
    size: ButtonSize = ButtonSize.Large,
    badge: ButtonBadge = ButtonBadge.None,
    onClick: () -> Unit,
    // Brands at ordinals 1 and 2 use light content.
    lightContent: Boolean = when (kindLazy.value.ordinal) {
        0 -> false
        1, 2 -> true
        // Any ordinal above 3 throws here when the caller leaves lightContent at its default.
        3 -> false
        else -> throw NoWhenBranchMatchedException()
    },
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    shape: Shape? = null
) {
    val s: String = getStringResource(textRes)

    // Arguments are positional up to contentColor, so height fills TitledButton's alignment
    // parameter, and hasBorder keeps its default false.
    TitledButton(
        modifier, enabled, s, iconRes, style, textStyle, height,
        size, badge, onClick, lightContent, containerColor, contentColor, shape = shape
    )
}

@Composable
fun TitledButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String,
    @DrawableRes iconRes: Int = -1,
    buttonStyle: ButtonStyle = ButtonStyle.Filled,
    textStyle: TextStyle? = null,
    alignment: Dp? = null,
    size: ButtonSize = ButtonSize.Large,
    badge: ButtonBadge = ButtonBadge.None,
    onClick: () -> Unit,
    lightContent: Boolean = false,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    hasBorder: Boolean = false,
    shape: Shape? = null
) {
    // An explicit shape wins. Otherwise ordinals 0 and 3 take the theme's full shape and every
    // other ordinal takes the small one, and unknown ordinals do not throw.
    val buttonShape: Shape = shape ?: when (kindLazy.value.ordinal) {
        0, 3 -> localProviderSwitch.current.full
        else -> localProviderSwitch.current.small
    }

    StyledButton(
        modifier, enabled, title, iconRes, buttonStyle, size,
        textStyle, alignment, badge, onClick, lightContent,
        containerColor, contentColor, buttonShape, hasBorder
    )
}
