/*
 * Draws a fixed-height row of actions: a left slot that holds either a brand icon or an equally
 * wide gap, a star rating, an optional centred title and an optional dismiss icon. Weighted
 * spacers are placed according to which optional parts are present. Both icons send their clicks
 * through the single onAction callback.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import app.betting.Brand
import app.ui.theme.ThemeHolder
import app.buttons.RatingSteps
import app.home2.CacheConfigProvider
import app.ui2.debouncedClickable

/**
 * Sizes come from the theme providers, so each row matches the current theme's chip row height and
 * card padding.
 */
@Composable
fun ActionRow(
    modifier: Modifier,
    isFavorite: Boolean,
    showDismiss: Boolean,
    starCount: Int,
    maxStars: Int,
    matchName: String?,
    onAction: (Any?) -> Unit
) {
    Row(
        modifier
            .height(
                ThemeHolder.localProviderChip.current.rowHeight
            )
            .fillMaxWidth()
            .padding(
                horizontal = ThemeHolder.localProviderCard.current.horizontalPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (isFavorite) {
            // remember(onAction) keeps the same click lambda across recompositions until onAction
            // changes.
            BrandIconButton(remember(onAction) { { CacheConfigProvider(onAction, 1)() } })
        } else {
            // A spacer as wide as the icon keeps the rating and title at the same position when
            // the brand icon is absent.
            Spacer(Modifier.width(ThemeHolder.localProviderChip.current.iconMedium))
        }

        // When starCount is 0 there is no spacer, so the rating sits directly after the left slot.
        if (starCount > 0) Spacer(modifier = Modifier.weight(1f))

        RatingSteps(starCount, maxStars)

        // With weight 1f, the title takes the remaining width between the rating and the dismiss
        // icon.
        if (matchName != null) TitleText(matchName, Modifier.fillMaxWidth().weight(1f))

        if (showDismiss) {
            // Without a title, this spacer pushes the dismiss icon to the row's end.
            if (matchName == null) {
                Spacer(modifier = Modifier.weight(1f))
            }
            PlainIconButton(remember(onAction) { { DismissAction(onAction).invoke() } })
        }
    }
}

/**
 * The icon is sized to the theme's medium icon and uses debouncedClickable with 600L.
 */
@Composable
fun BrandIconButton(onClick: () -> Unit) {
    Image(
        painter = painterResource(2131231032),
        contentDescription = null,
        modifier = Modifier
            .size(ThemeHolder.localProviderChip.current.iconMedium)
            .debouncedClickable(600L, onClick),
        colorFilter = when (Brand.current()) {
            // On the Betarabia brand the drawable keeps its own colours, and every other brand
            // tints it with the primary foreground colour.
            Brand.Betarabia -> null
            else -> ColorFilter.tint(
                ThemeHolder.localProviderButton.current.fgPrimary
            )
        }
    )
}

/**
 * Same size and click wrapper as BrandIconButton, but the icon is never tinted.
 */
@Composable
fun PlainIconButton(onClick: () -> Unit) {
    Image(
        painter = painterResource(2131231058),
        contentDescription = null,
        modifier = Modifier
            .size(ThemeHolder.localProviderChip.current.iconMedium)
            .debouncedClickable(600L, onClick)
    )
}

/**
 * Uses the dialog theme's titleMedium style with the button theme's foreground colour.
 */
@Composable
fun TitleText(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        color = ThemeHolder.localProviderButton.current.fgPrimary,
        textAlign = TextAlign.Center,
        style = ThemeHolder.localProviderDialog.current.titleMedium
    )
}
