package app.auth.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import login.ErrorScreenComposables
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import com.pelvevan.app.R

/**
 * Full-size centered column spaced by style.spacing, holding the footnote, the resend description
 * and the empty-state action in that order.
 */
@Composable
fun ResendButton(onClick: () -> Unit) {
    val style = ThemeHolder.LocalProviderText.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = style.horizontalPadding, vertical = style.spacing),
        verticalArrangement = Arrangement.spacedBy(style.spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorScreenComposables.showFootnote()
        Text(text = getStringResource(R.string.forgot_password_resend_description_description), fontSize = style.textSize, textAlign = TextAlign.Center)
        // remember is keyed on onClick, so the ConfirmAction wrapper survives recomposition and is
        // rebuilt only when a different onClick arrives.
        ErrorScreenComposables.showEmptyState(onClick = remember(onClick) { ConfirmAction(onClick) })
    }
}
