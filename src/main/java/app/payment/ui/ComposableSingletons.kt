/*
 * Holds two composable lambdas as object fields, so the same instances are reused: one draws the
 * info surface, the other an NFC card-type icon.
 */
package app.payment.ui

import com.pelvevan.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deposit.ui.infoSurface
import coil.compose.AsyncImage
import app.ui.theme.ThemeHolder

internal object ComposableSingletons {

    val previewContentLambda: @Composable () -> Unit = {
        infoSurface()
    }

    /**
     * The AnimatedVisibilityScope receiver means this runs only inside animated-visibility
     * content; the icon size comes from the current theme dimensions.
     */
    val previewOverlayLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        AsyncImage(
            model = R.drawable.ic_card_type_nfc,
            contentDescription = "",
            modifier = Modifier
                .size(ThemeHolder.LocalDimension.current.iconMedium),
        )
    }
}
