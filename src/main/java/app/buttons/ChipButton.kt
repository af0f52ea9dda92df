/*
 * Adapts ChipButton for callers that pass a string resource id rather than text. It resolves the
 * label, takes a default selection from the current brand's ordinal, and runs the background and
 * content colors through ColorMath.blend with the theme's chip colors. It forwards the other
 * arguments unchanged.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.betting.Brand
import app.betting.Brand.Companion.currentBrand
import app.button.ButtonStyle
import app.ui.theme.ThemeHolder
import app.ui.util.ColorMath.blend as resolveColor
import app.ui2.getStringResource
import app.button.ButtonBadge
import app.button.ButtonSize
import kotlin.NoWhenBranchMatchedException

/**
 * The brand is read on first access and then cached, so later reads return that same value.
 */
val lazyBadgeColors: Lazy<Brand> = lazy { currentBrand() }

@Composable
internal fun ChipButtonLabel(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: Int,
    leadingIcon: Int = -1,
    style: ButtonStyle,
    writeStyle: TextStyle? = null,
    textAlign: TextAlign? = null,
    field: ButtonSize = ButtonSize.Large,
    badge: ButtonBadge = ButtonBadge.None,
    onClicked: () -> Unit,
    // The default selection depends on the brand
    selected: Boolean = when (lazyBadgeColors.value.ordinal) {
        // Ordinals 1 and 2 default to selected and 0 and 3 to unselected. Any other ordinal throws
        // when the caller leaves selected unset.
        0 -> false
        1, 2 -> true
        3 -> false
        else -> throw NoWhenBranchMatchedException()
    },
    background: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    isLoading: Boolean = false,
) {
    val resolvedLabel = getStringResource(label)
    // The arguments to ChipButton below are positional, so their order must match its parameter
    // list.
    val colors = ThemeHolder.localProviderButton
    ChipButton(
        modifier,
        enabled,
        resolvedLabel,
        leadingIcon,
        style,
        writeStyle,
        textAlign,
        field,
        badge,
        onClicked,
        selected,
        resolveColor(background, colors.current.chipBackground),
        resolveColor(contentColor, colors.current.chipContent),
        isLoading,
    )
}
