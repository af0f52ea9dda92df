/*
 * Builds the VIP tier progress layout and three dialogs with Jetpack Compose. levelProgress reads
 * the current tier, next tier and progress value from MainViewModel.VipProgressData, then stacks a
 * tier badge, a header row with the percentage, a ProgressBar and a row of tier icons. It draws
 * those icons through imageWithUppercaseLabel and imageWithLabel. benefitsSection reads the
 * optional timeLeft of the same data to show a clock with days, hours and minutes. Each dialog
 * puts a full-width rounded Surface in a Dialog and passes dismissal to the caller's callback.
 */
package app.confetti

import app.R
import app.account.MainViewModel
import app.account.VipTier as LoadState
import app.ui2.getStringResource
import app.ui.theme.colors
import app.ui.theme.dimensions
import app.ui.theme.iconSizes
import app.ui.theme.localColors
import app.ui.theme.localShapes
import app.ui.theme.localSizes
import app.ui.theme.localSpacing
import app.ui.theme.localTypography
import app.ui.theme.spacing
import app.ui.theme.typography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import java.util.Locale

/**
 * Draws a tier icon at the theme's tierIcon size with its label to the right, in one Row. The
 * caller's modifier is applied to the Row only.
 */
@Composable
fun imageWithLabel(modifier: Modifier, imageRes: Int, label: String) {
    Row(modifier = modifier) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(localSizes.current.tierIcon)
        )
        Spacer(modifier = Modifier.width(localSpacing.current.small))
        // The xxSmall top padding moves the label down from the icon's top edge, since the Row
        // uses its default top alignment.
        Text(
            text = label,
            modifier = Modifier.padding(top = localSpacing.current.xxSmall),
            color = localColors.current.textPrimary,
            style = localTypography.current.bodyMedium
        )
    }
}

/**
 * Centres a circular badge holding the image above an uppercased label, in a Column that fills the
 * available width.
 */
@Composable
fun imageWithUppercaseLabel(
    modifier: Modifier = Modifier,
    imageRes: Int,
    label: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Circular badge background around the tier image
        Box(
            modifier = modifier
                .size(localSizes.current.tierBadge)
                .background(localColors.current.badgeBackground, localShapes.current.circle)
                .padding(localSpacing.current.small)
        ) {
            // The image is sized to tierBadge like the Box, but the Box's inner padding narrows
            // the constraints passed to it. The image is therefore drawn inside the padded area,
            // inset by the small spacing on each side.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(localSizes.current.tierBadge)
                    .align(Alignment.Center)
            )
        }

        // Uppercasing uses the device's default locale, so the result follows that locale's rules;
        // under a Turkish locale, "i" becomes "İ".
        Text(
            text = label.uppercase(Locale.getDefault()),
            modifier = Modifier.padding(top = localSpacing.current.xxSmall),
            color = localColors.current.textPrimary,
            style = localTypography.current.titleMedium
        )
    }
}


/**
 * Lays out the progress block in a Column of fixed height (levelProgressHeight), padded by xLarge
 * on both sides.
 */
@Composable
fun levelProgress(data: MainViewModel.VipProgressData, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.xLarge)
            .height(dimensions.levelProgressHeight),
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(modifier = Modifier.height(spacing.xxLarge))
        val currentTier = data.currentTier
        // With no current tier (NONE) the badge is skipped, and the rows below move up into its
        // place.
        if (currentTier != LoadState.NONE) {
            imageWithUppercaseLabel(imageRes = currentTier.iconRes, label = "")
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getStringResource(2132018823),
                modifier = Modifier.padding(end = spacing.xxSmall),
                color = colors.textPrimary,
                style = typography.bodyMedium
            )
            Icon(
                painter = painterResource(2131231029),
                contentDescription = null,
                modifier = Modifier.height(iconSizes.small),
                tint = colors.textPrimary
            )
            // The weighted spacer takes all leftover width, which pushes the percentage text to
            // the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The raw progress value is printed with a percent sign, so 42 shows as "42%". The
            // same value drives the ProgressBar below.
            Text(
                text = "${data.progress}%",
                color = colors.textPrimary,
                style = typography.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(spacing.large))
        ProgressBar(
            progress = data.progress,
            immediate = false,
            modifier = Modifier
                .padding(horizontal = spacing.small)
                .height(spacing.medium)
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // Current tier on the left, next tier on the right
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Either end of the tier row can be missing when its tier is NONE. The weighted spacer
            // still keeps the next tier on the right edge even when the current tier is absent.
            if (currentTier != LoadState.NONE) {
                imageWithLabel(Modifier, currentTier.iconRes, getStringResource(currentTier.titleRes))
            }
            Spacer(modifier = Modifier.weight(1f))
            val nextTier = data.nextTier
            if (nextTier != LoadState.NONE) {
                imageWithLabel(Modifier, nextTier.iconRes, getStringResource(nextTier.titleRes))
            }
        }
    }
}


/**
 * Shows a centred title, then a clock icon followed by whichever parts of the remaining time are
 * present.
 */
@Composable
fun benefitsSection(data: MainViewModel.VipProgressData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getStringResource(2132018824),
            modifier = Modifier.padding(bottom = spacing.medium),
            color = colors.textTitle,
            textAlign = TextAlign.Center,
            style = typography.titleMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = null,
                modifier = Modifier
            )

            // Each unit is drawn only when timeLeft and that field are both non-null, so a null
            // timeLeft leaves just the clock. The value is joined to its localised suffix with no
            // separator, so "3" and the suffix become one string.
            data.timeLeft?.days?.let { days ->
                Text(
                    text = days + getStringResource(2132018797),
                    modifier = Modifier.padding(horizontal = spacing.xSmall),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = typography.bodySmall
                )
            }

            // Hours follow days, using the same null check and concatenation.
            data.timeLeft?.hours?.let { hours ->
                Text(
                    text = hours + getStringResource(2132018798),
                    modifier = Modifier.padding(horizontal = spacing.xSmall),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = typography.bodySmall
                )
            }

            // Minutes come last, after days and hours, with the same null check.
            data.timeLeft?.minutes?.let { minutes ->
                Text(
                    text = minutes + getStringResource(2132018816),
                    modifier = Modifier.padding(horizontal = spacing.xSmall),
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = typography.bodySmall
                )
            }
        }
    }
}

/**
 * Stacks ConfettiEffect and a full-width rounded Surface in a centred Box inside a Dialog. The
 * Dialog calls onDismissRequest when the user asks to close it.
 */
@Composable
fun vipTierDialog(vipTierBadge: LoadState, onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // ConfettiEffect is declared before the Surface, and Box draws children in declaration
            // order, so the confetti renders underneath the Surface.
            ConfettiEffect()

            // The corner radius reuses the medium spacing token instead of a separate shape value.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(localSpacing.current.medium)
            ) {
                Spacer(modifier = Modifier)
            }
        }
    }
}


/**
 * Shows a full-width Surface with rounded corners in a Dialog. Closing the dialog calls onDismiss.
 */
@Composable
fun imageDialog(imageUrl: String, onDismiss: () -> Unit, onLearnMore: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(localSpacing.current.medium)
        ) {
            Spacer(modifier = Modifier)
        }
    }
}

/**
 * Shows a full-width Surface with rounded corners in a Dialog. Closing the dialog calls
 * onDismissRequest.
 */
@Composable
fun depositDialog(
    params: MainViewModel.VipProgressData,
    onDismissRequest: () -> Unit,
    onDepositClick: () -> Unit,
    onLearnMore: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(localSpacing.current.medium)
        ) {
            Spacer(modifier = Modifier)
        }
    }
}
