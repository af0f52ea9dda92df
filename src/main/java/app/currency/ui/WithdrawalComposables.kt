/*
 * Provides a reusable icon slot for animated-visibility content: a row with a horizontal gap set
 * by the card theme's large spacing, then a small right-chevron image sized by the chip theme.
 */
package app.currency.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.ThemeHolder

object WithdrawalComposables {

    /**
     * Typed as an extension on AnimatedVisibilityScope, so it can be passed straight in as
     * AnimatedVisibility content. The image has no content description.
     */
    val iconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row {
            Spacer(Modifier.width(ThemeHolder.localProviderCard.current.large))

            Image(
                painter = painterResource(id = com.pelvevan.app.R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(ThemeHolder.localProviderChip.current.iconSmall),
            )
        }
    }
}
