/*
 * Holds one composable lambda, run in an animated-visibility scope, that shows the
 * max-deposit-limit notice as InfoText with bottom padding from the card theme's medium spacing.
 */
package app.withdrawal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.InfoText
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import com.pelvevan.app.R

internal object VisibilityAnimations {

    val animatedContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        InfoText(
            modifier = Modifier.padding(
                bottom = ThemeHolder.localProviderCard.current.medium
            ),
            text = getStringResource(id = R.string.you_reached_the_max_deposit_limit)
        )
    }
}
