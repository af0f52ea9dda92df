/*
 * Renders an app button in one of three styles (filled, text-only or outlined) from a single entry
 * point. StyledButton resolves the height and text style from the size when the caller gives none.
 * It picks an alpha from the enabled flag and passes the container and content colors through
 * orDefault, with a theme color as the second argument. It then dispatches on the style to one of
 * three private wrappers around the Material buttons. Each wrapper fills its content slot with
 * IconLabel, which lays out the title and an optional 24dp icon in a centered row.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonBadge as IconPosition
import text.AdaptiveText
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppSpacing
import theme.LocalAppTypography
import app.ui.util.ColorMath.blend as orDefault

/**
 * An explicit height or textStyle overrides the size-based defaults, while both colors always go
 * through orDefault with a theme color as the second argument. For Filled and Outlined, shape must
 * be non-null because those wrappers unwrap it with !!.
 */
@Composable
fun StyledButton(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    icon: Int,
    style: ButtonStyle,
    size: ButtonSize,
    textStyle: TextStyle?,
    height: Dp?,
    badge: IconPosition?,
    onClick: () -> Unit,
    isSelected: Boolean,
    containerColor: Color,
    contentColor: Color,
    shape: Shape?,
    expanded: Boolean,
) {
    // A null height falls back to the theme height for the size. For example, ButtonSize.Medium
    // reads buttonHeightMedium. The chosen value is later applied only as a minimum height.
    val height = height ?: when (size) {
        ButtonSize.Small -> LocalAppDimensions.current.buttonHeightSmall
        ButtonSize.Medium -> LocalAppDimensions.current.buttonHeightMedium
        ButtonSize.Large -> LocalAppDimensions.current.buttonHeightLarge
    }
    // Typography uses the same fallback: a caller-supplied style is used as is, otherwise the size
    // picks buttonSmall, buttonMedium or buttonLarge.
    val textStyle = textStyle ?: when (size) {
        ButtonSize.Small -> LocalAppTypography.current.buttonSmall
        ButtonSize.Medium -> LocalAppTypography.current.buttonMedium
        ButtonSize.Large -> LocalAppTypography.current.buttonLarge
    }
    // Enabled buttons draw at full opacity (1f) and disabled ones use ContentAlpha.disabled. This
    // single value is applied to the colors, the icon and the text below.
    val alpha = when (enabled) {
        true -> 1f
        false -> ContentAlpha.disabled
    }

    // Filled and Outlined receive both colors and the shape. Text receives only the content color,
    // with primary as its theme fallback, and ignores containerColor and shape.
    when (style) {
        ButtonStyle.Filled -> {
            ContainedButton(
                modifier,
                height,
                textStyle,
                alpha,
                enabled,
                title,
                icon,
                orDefault(containerColor, LocalAppColors.current.primary).copy(alpha = alpha),
                orDefault(contentColor, LocalAppColors.current.onPrimary).copy(alpha = alpha),
                badge,
                isSelected,
                onClick,
                shape,
                expanded,
            )
        }

        ButtonStyle.Text -> {
            TextButton(
                modifier,
                height,
                alpha,
                badge,
                textStyle,
                orDefault(contentColor, LocalAppColors.current.primary).copy(alpha = alpha),
                enabled,
                icon,
                title,
                isSelected,
                onClick,
                expanded,
            )
        }

        ButtonStyle.Outlined -> {
            OutlinedButton(
                modifier,
                height,
                textStyle,
                alpha,
                enabled,
                title,
                icon,
                orDefault(containerColor, LocalAppColors.current.primary).copy(alpha = alpha),
                orDefault(contentColor, LocalAppColors.current.primary).copy(alpha = alpha),
                badge,
                isSelected,
                onClick,
                shape,
                expanded,
            )
        }
    }
}

@Composable
private fun ContainedButton(
    modifier: Modifier,
    height: Dp,
    textStyle: TextStyle,
    alpha: Float,
    enabled: Boolean,
    title: String,
    icon: Int,
    containerColor: Color,
    contentColor: Color,
    badge: IconPosition?,
    isSelected: Boolean,
    onClick: () -> Unit,
    shape: Shape?,
    expanded: Boolean,
) {
    // A null elevation makes the filled button draw flat. The disabled colors are the same
    // orDefault results with alpha applied, so the disabled look comes from the alpha chosen in
    // StyledButton.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        elevation = null,
        shape = shape!!,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = orDefault(containerColor, LocalAppColors.current.primary),
            contentColor = orDefault(contentColor, LocalAppColors.current.onPrimary),
            disabledBackgroundColor = orDefault(containerColor, LocalAppColors.current.primary).copy(alpha = alpha),
            disabledContentColor = orDefault(contentColor, LocalAppColors.current.onPrimary).copy(alpha = alpha),
        ),
    ) {
        // contentColor already carries alpha from StyledButton, so the label fades together with
        // the button.
        IconLabel(badge, icon, title, alpha, textStyle, contentColor, isSelected, expanded)
    }
}

@Composable
private fun TextButton(
    modifier: Modifier,
    height: Dp,
    alpha: Float,
    badge: IconPosition?,
    textStyle: TextStyle,
    contentColor: Color,
    enabled: Boolean,
    icon: Int,
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    expanded: Boolean,
) {
    // The fully qualified name reaches the Material TextButton rather than this file's private
    // function of the same name. Both Material content colors are transparent, so the visible
    // label color comes only from the color passed to IconLabel.
    androidx.compose.material.TextButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
        ),
    ) {
        IconLabel(badge, icon, title, alpha, textStyle, contentColor, isSelected, expanded)
    }
}

@Composable
private fun OutlinedButton(
    modifier: Modifier,
    height: Dp,
    textStyle: TextStyle,
    alpha: Float,
    enabled: Boolean,
    title: String,
    icon: Int,
    containerColor: Color,
    contentColor: Color,
    badge: IconPosition?,
    isSelected: Boolean,
    onClick: () -> Unit,
    shape: Shape?,
    expanded: Boolean,
) {
    // The border is drawn in containerColor at the theme border width, and the background stays
    // transparent. containerColor also becomes the Material content color, but the text color
    // still comes from the color passed to IconLabel.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = height),
        enabled = enabled,
        shape = shape!!,
        border = BorderStroke(width = LocalAppDimensions.current.buttonBorderWidth, color = containerColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = containerColor,
        ),
    ) {
        IconLabel(badge, icon, title, alpha, textStyle, contentColor, isSelected, expanded)
    }
}

/**
 * The expanded flag chooses AdaptiveText over plain Text in every branch, and isSelected shows the
 * title in upper case.
 */
@Composable
private fun IconLabel(
    badge: IconPosition?,
    icon: Int,
    title: String,
    alpha: Float,
    textStyle: TextStyle,
    color: Color,
    isSelected: Boolean,
    expanded: Boolean,
) {
    // Children are centered on both axes, so a short label sits in the middle of a wider button.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val displayTitle = if (isSelected) title.uppercase() else title

        // An icon id of -1 means the label is shown as text only.
        when {
            // Trailing with a real icon draws the icon first, then the spacer, then the title. A
            // null badge or an icon of -1 falls through to the text-only branch, as does any badge
            // that is neither Trailing nor Leading.
            badge == IconPosition.Trailing && icon != -1 -> {
                // The icon is fixed at 24dp and takes alpha directly, because the painter is not
                // tinted by the content color.
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(icon),
                    contentDescription = "Image",
                    alpha = alpha,
                )
                Spacer(Modifier.width(LocalAppSpacing.current.iconTextSpacing))
                if (expanded) {
                    AdaptiveText(
                        text = displayTitle,
                        style = textStyle,
                        color = color,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    Text(
                        text = displayTitle,
                        color = color,
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
            }

            // Leading draws the title first and the icon after it. The title has weight(1f, fill =
            // false), and Row measures the unweighted spacer and icon before it. A long title
            // therefore shrinks to the space left instead of pushing the icon out, while a short
            // title keeps its own width.
            badge == IconPosition.Leading && icon != -1 -> {
                if (expanded) {
                    AdaptiveText(
                        modifier = Modifier.weight(1f, fill = false),
                        text = displayTitle,
                        style = textStyle,
                        color = color,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // Unlike the other branches, this Text replaces the color's alpha with alpha.
                    // On an enabled button alpha is 1f, so the title becomes fully opaque even if
                    // the caller passed a translucent color.
                    Text(
                        text = displayTitle,
                        modifier = Modifier.weight(1f, fill = false),
                        color = color.copy(alpha = alpha),
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
                // The same spacing token separates title and icon in both icon layouts, so the gap
                // is identical whichever side the icon is on.
                Spacer(Modifier.width(LocalAppSpacing.current.iconTextSpacing))
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(icon),
                    contentDescription = "Image",
                    alpha = alpha,
                )
            }

            else -> {
                // In this text-only path the title still follows the uppercasing for the selected
                // state and the expanded choice of text composable.
                if (expanded) {
                    AdaptiveText(
                        text = displayTitle,
                        style = textStyle,
                        color = color,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    Text(
                        text = displayTitle,
                        color = color,
                        textAlign = TextAlign.Center,
                        style = textStyle,
                    )
                }
            }
        }
    }
}
