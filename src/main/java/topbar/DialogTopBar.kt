/*
 * Lays out one 56 dp row: an optional back button, a weighted spacer and a close button, both
 * icons tinted with the theme's primary foreground and given no content description.
 */
package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.R
import theme.AppTheme

/**
 * The top bar of a dialog screen: a back button (when shown) and a close button. Each sends its
 * action to [onLinkClick]: back sends [ResponsibleGamingAction.WebViewActionRefresh], close
 * [ResponsibleGamingAction.DismissEvent].
 */
@Composable
fun DialogTopBar(
    modifier: Modifier = Modifier,
    showBackButton: Boolean = true,
    onLinkClick: (ResponsibleGamingAction) -> Unit,
) {
    // Horizontal padding comes from the theme's small spacing, so the buttons sit inset from the
    // dialog's edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When hidden, nothing is drawn on the left; the row gets only the spacer and the close
        // button.
        if (showBackButton) {
            IconButton(onClick = { onLinkClick(ResponsibleGamingAction.WebViewActionRefresh) }) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                    tint = AppTheme.colors.fgPrimary,
                )
            }
        }
        // Weight 1 takes all the width the buttons leave, pinning close to the right whether or
        // not back is shown.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = { onLinkClick(ResponsibleGamingAction.DismissEvent) }) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = AppTheme.colors.fgPrimary,
            )
        }
    }
}
