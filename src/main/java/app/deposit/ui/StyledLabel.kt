package app.deposit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ClickableContainer
import badges.renderStatusBadge
import p0.Y_2
import sizes.ButtonSize

private val lazyGameDao by lazy { GameDao() }

/**
 * Shows [content], or a status badge when it is not set, inside a [ClickableContainer].
 *
 * @param modifier  Applied to the container
 * @param containerColor  First colour handed to the badge
 * @param contentColor  Colour for the container and the badge
 * @param size  Size handed to the badge
 */
@Composable
fun styledLabel(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long = Y_2.i,
    accentColor: Long = contentColor,
    size: ButtonSize = ButtonSize.Large,
    content: (@Composable () -> Unit)? = null,
) {
    // contentColor, not containerColor, is handed to the container; containerColor reaches only
    // the badge.
    ClickableContainer(modifier, contentColor) {
        // Unit from content?.invoke() is non-null, so the badge is shown only when content is
        // null.
        content?.invoke() ?: renderStatusBadge(
            containerColor = containerColor,
            contentColor = contentColor,
            size = size,
        )
    }
}
