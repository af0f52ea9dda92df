/*
 * Lays out a validation-state icon, optional custom content and an optional trailing icon in one
 * vertically centred row with fixed spacing. shouldShowFeedback tests the same three inputs, so
 * callers can skip the row when none of them would show.
 */
package app.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import nb.ValidationState
import app.ui.theme.LocalAppColors

/**
 * Renders a validation message with the given configuration.
 */
@Composable
fun ValidationMessageContent(
    modifier: Modifier = Modifier,
    iconSize: Dp,
    iconPadding: Dp,
    spacing: Dp,
    validationState: ValidationState,
    visible: Boolean = true,
    iconId: Int? = null,
    customContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    iconColor: Color = Color.Unspecified,
) {
    // Children appear in the order below, so the state icon always comes first.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // visible hides only the state icon, not the content after it.
        if (visible) {
            // Error uses the theme's alert colour; warning passes Color.Unspecified.
            when (validationState) {
                is ValidationState.ValidationError -> Icon(2131231082, iconSize, LocalAppColors.current.alertError, iconPadding)
                ValidationState.None -> { /* No error icon */ }
                is ValidationState.ValidationWarning -> Icon(2131231228, iconSize, Color.Unspecified, iconPadding)
            }
        }

        if (customContent != null) {
            customContent()
        }

        // -1 means no icon, as in shouldShowFeedback.
        if (iconId != null && iconId != -1) {
            // Only this trailing icon receives onClick and iconColor; the state icons get neither.
            Icon(iconId, iconSize, iconColor, iconPadding, onClick)
        }
    }
}

/**
 * Determines if a validation message has anything to show.
 */
fun shouldShowFeedback(
    iconId: Int?,
    customContent: (@Composable () -> Unit)?,
    validationState: ValidationState,
): Boolean =
    iconId != null && iconId != -1 || customContent != null || validationState != ValidationState.None
