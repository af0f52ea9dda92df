/*
 * Draws a card-like panel as one vertical column: a header image with a state badge laid over it,
 * a centered title and body text, and an outlined button that reports dismissal through onDismiss.
 * Image, badge and badge label come from the given state. Every color, size, gap and text style is
 * read from the local theme accessors, so the layout holds no fixed measurements of its own.
 */
package app.confetti

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.localization.localizedString
import app.ui.buttons.AppButton
import app.button.ButtonSize
import app.ui.styles.ButtonVariant
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalDimensions
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography

@Composable
fun RegisterFormContent(
    onDismiss: () -> Unit,
    state: LoadState,
) {
    Column(
        modifier = Modifier.background(getLocalColors().surface),
    ) {
        // Box stacks its children in order, so the badge declared after the image is drawn on top
        // of it.
        Box(
            modifier = Modifier.wrapContentHeight(),
        ) {
            // The image fills the width at a fixed theme height; Crop scales it to cover that box
            // and cuts off the overflow, and only the top corners are rounded.
            Image(
                painter = painterResource(state.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(getLocalDimensions().imageHeight)
                    .clip(
                        RoundedCornerShape(
                            topStart = getLocalSpacing().medium,
                            topEnd = getLocalSpacing().medium,
                        )
                    ),
                contentScale = ContentScale.Crop,
            )
            // Centered over the image; the label id is turned into text here before the badge
            // receives it.
            StateBadge(
                Modifier.align(Alignment.Center),
                state.badge,
                localizedString(state.labelRes),
            )
        }
        Spacer(modifier = Modifier.height(getLocalSpacing().large))
        // Title and body both pad by xLarge on each side before filling the rest of the width, so
        // their centered text wraps inside that inset.
        Text(
            text = localizedString(2132018814),
            modifier = Modifier.padding(horizontal = getLocalSpacing().xLarge).fillMaxWidth(),
            color = getLocalColors().error,
            textAlign = TextAlign.Center,
            style = getLocalTypography().title,
        )
        Spacer(modifier = Modifier.height(getLocalSpacing().medium))
        Text(
            text = localizedString(2132018812),
            modifier = Modifier.padding(horizontal = getLocalSpacing().xLarge).fillMaxWidth(),
            color = getLocalColors().textSecondary,
            textAlign = TextAlign.Center,
            style = getLocalTypography().body,
        )
        Spacer(modifier = Modifier.height(getLocalSpacing().large))
        // Outlined medium button whose click goes straight to onDismiss; its xLarge horizontal
        // inset matches the texts above.
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = getLocalSpacing().xLarge),
            textRes = 2132018813,
            variant = ButtonVariant.Outlined,
            size = ButtonSize.Medium,
            onClick = onDismiss,
        )
        Spacer(modifier = Modifier.height(getLocalSpacing().xLarge))
    }
}
