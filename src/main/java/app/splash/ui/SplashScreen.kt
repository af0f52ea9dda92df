/*
 * Builds the update prompt shown at splash. It lays a brand-chosen full-screen image under a
 * bottom-aligned column holding an info card, an update button and a secondary button. Clicks
 * leave only through onAction as MainEvent values, so the caller decides what updating or closing
 * does. The secondary label depends on whether the update is available or below the minimum, and
 * the button composable used depends on the brand.
 */
package app.splash.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.update.UpdateState
import app.update.UpdateState.LowerThanMin
import app.update.UpdateState.UpdateAvailable
import coil.compose.AsyncImage
import com.pelvevan.app.screens.splash.main.SplashMainEvent as MainEvent
import app.ui2.getStringResource as localizedStringResource
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalTypography
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.theme.ThemeHolder.localProviderSlider
import app.ui.theme.ThemeHolder.localProviderSpacing
import app.betting.Brand
import app.buttons.ActionButton
import button.PrimaryButton
import app.buttons.TextActionButton
import app.button.ButtonStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Padding is applied on both sides of the background. The outer padding insets the rounded card
 * from the screen edges, and the inner padding insets its content from the card edge, with a
 * larger gap at the bottom.
 */
@Composable
internal fun SplashContent() {
    // spacedBy puts a fixed gap between the image and texts and centres them vertically if the
    // card is taller than they need.
    Column(
        modifier = Modifier
            .padding(horizontal = getLocalSpacing().large, vertical = getLocalSpacing().small)
            .background(localProviderSlider.current.onboardingCardBackgroundColor, RoundedCornerShape(localProviderSlider.current.onboardingCardRounding))
            .padding(
                start = getLocalSpacing().medium,
                top = getLocalSpacing().medium,
                end = getLocalSpacing().medium,
                bottom = getLocalSpacing().large
            ),
        verticalArrangement = Arrangement.spacedBy(localProviderSlider.current.onboardingCardItemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ColorFilter.tint recolours the image with imageTintColor while keeping its alpha, so the
        // source colours do not show.
        AsyncImage(
            model = 2131231023,
            contentDescription = "",
            modifier = Modifier.size(localProviderSlider.current.imageSize),
            colorFilter = ColorFilter.tint(localProviderSlider.current.imageTintColor)
        )
        Text(
            text = localizedStringResource(2132017221),
            color = getLocalColors().textPrimary,
            textAlign = TextAlign.Center,
            style = getLocalTypography().title
        )
        Text(
            text = localizedStringResource(2132017220),
            color = getLocalColors().textSecondary,
            textAlign = TextAlign.Center,
            style = getLocalTypography().body
        )
    }
}

/**
 * The screen keeps no state of its own; it recomposes from updateStatus and reports everything
 * through onAction.
 */
@Composable
internal fun UpdateStatusScreen(
    updateStatus: UpdateState,
    onAction: (MainEvent) -> Unit
) {
    // This colour shows behind the image, for example while AsyncImage is still loading it.
    val sliderColor = localProviderSlider.current.statusBarColor
    Box(
        modifier = Modifier
            .background(sliderColor)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The when has no else branch, so it must cover every UpdateState case, and a new subtype
        // will not compile here until it gets a label.
        val secondaryText = when (updateStatus) {
            is UpdateAvailable -> 2132018609
            is LowerThanMin -> 2132017398
        }
        // The background image depends on the current brand.
        AsyncImage(
            model = when (Brand.current()) {
                Brand.Other -> 2131230914
                Brand.Secondary -> 2131230917
                else -> 2131230913
            },
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // Declared after the image inside the Box, so it draws on top. Alignment.Bottom packs the
        // children against the bottom edge, above the small bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = localProviderSpacing.current.small),
            verticalArrangement = Arrangement.spacedBy(localProviderSpacing.current.small, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SplashContent()
            Spacer(modifier = Modifier.height(localProviderSpacing.current.large))

            // A single modifier is shared by both buttons so they get the same full width and side
            // inset.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localProviderSpacing.current.large)
            // It is always enabled and sends OnUpdateButtonClick whatever the status is.
            PrimaryButton(
                modifier = modifier,
                enabled = true,
                textId = 2132017219,
                onClick = { onAction(MainEvent.OnUpdateButtonClick) }
            )
            // Secondary and the default branch both use TextActionButton, and only Other uses
            // ActionButton. Every branch sends OnCloseButtonClick with the status-dependent label.
            when(Brand.current()) {
                Brand.Secondary -> {
                    TextActionButton(
                        modifier = modifier,
                        enabled = true,
                        titleRes = secondaryText,
                        buttonStyle = ButtonStyle.Outlined,
                        onClick = { onAction(MainEvent.OnCloseButtonClick) }
                    )
                }
                Brand.Other -> {
                    ActionButton(
                        modifier = modifier,
                        enabled = true,
                        textRes = secondaryText,
                        style = ButtonStyle.Outlined,
                        onClick = { onAction(MainEvent.OnCloseButtonClick) }
                    )
                }
                else -> {
                    TextActionButton(
                        modifier = modifier,
                        enabled = true,
                        titleRes = secondaryText,
                        buttonStyle = ButtonStyle.Outlined,
                        onClick = { onAction(MainEvent.OnCloseButtonClick) }
                    )
                }
            }
            // Because the column uses spacedBy, this spacer also gets the small spacing on each
            // side, which adds to the gap below the buttons.
            Spacer(modifier = Modifier.height(localProviderSpacing.current.extraLarge))
        }
    }
}
