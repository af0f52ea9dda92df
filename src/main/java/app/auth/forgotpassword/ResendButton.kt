/*
 * Compose layout for the resend step of forgot password, in which the click callback reaches only
 * the empty-state action.
 */
package app.auth.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import login.showEmptyState
import login.showFootnote
import theme.AppTheme
import app.ui2.getStringResource
import com.pelvevan.app.R

/**
 * Full-size centered column spaced by the theme's medium spacing, holding the footnote, the resend description
 * and the empty-state action in that order.
 */
@Composable
fun ResendButton(onClick: () -> Unit) {
    // Horizontal padding uses the large spacing and vertical padding the medium one. spacedBy with
    // CenterVertically keeps the children grouped in the middle of the column instead of spread
    // over its height.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showFootnote()
        // Takes only the font size of the body medium style, and centres the text so that wrapped
        // lines of the description line up under each other.
        Text(text = getStringResource(R.string.forgot_password_resend_description_description), fontSize = AppTheme.typography.bodyMedium.fontSize, textAlign = TextAlign.Center)
        showEmptyState(onClick = onClick)
    }
}
