/*
 * Renders a full-width sheet with rounded top corners holding an actionToggle row, a title and an
 * HTML-formatted description. Actions from actionToggle go to a DismissOnActionListener, which
 * calls onDismiss for DismissEvent or WebViewActionRefresh.
 */
package app.coroutines.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import app.deposit.ui.actionToggle
import theme.colors
import theme.spacing
import theme.typography

@Composable
fun ShowTitleDescriptionDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing.xxLarge)
            .background(
                colors.surface,
                shape = RoundedCornerShape(topStart = spacing.large, topEnd = spacing.large)
            )
    ) {
        actionToggle(
            Modifier.padding(horizontal = spacing.medium),
            false,
            onAction = remember(onDismiss) { DismissOnActionListener(onDismiss) }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = spacing.xxLarge)
        ) {
            Text(
                text = title,
                color = colors.textPrimary,
                style = typography.title
            )
            Spacer(modifier = Modifier.height(spacing.xxLarge))
            Text(
                text = AnnotatedString.fromHtml(description),
                color = colors.textPrimary,
                style = typography.body
            )
        }
    }
}
