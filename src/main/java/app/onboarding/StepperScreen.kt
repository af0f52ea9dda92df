/*
 * Builds an onboarding screen with a full-width illustration at the top and, anchored to the
 * bottom, a step card wrapped in a progress frame, followed by an action button. StepperScreen
 * measures the card's rendered height after layout. It feeds that height, plus twice the outline
 * width, back into StepProgressOutline so the frame follows the card as its content changes. The
 * frame shows one coloured quarter per reached step, and StepCard fills the card with the step's
 * icon, title and subtitle. Clicking the button hands the step currently shown to the supplied
 * listener.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.buttons.ActionButton
import app.ui2.getStringResource as localizedString
import theme.AppTheme
import app.onboarding.ActionEvent as OnboardingStep
import app.ui.theme.ThemeHolder.LocalOnboardingStyle

/**
 * Frame drawn around the step card, split into four quarters.
 * The quarter that belongs to the current step is animated in.
 */
@Composable
fun StepProgressOutline(
    height: Dp,
    width: Dp,
    color: Color,
    currentStep: OnboardingStep,
) {
    // Each flag is remembered across recompositions and is only ever set to true, so quarters
    // accumulate. On the third step, the first and second quarters stay visible alongside the
    // third for as long as this composable remains in the composition.
    var firstSegmentVisible by remember { mutableStateOf(false) }
    var secondSegmentVisible by remember { mutableStateOf(false) }
    var thirdSegmentVisible by remember { mutableStateOf(false) }
    // Runs during composition, so switching the step flips the matching flag and starts that
    // quarter's AnimatedVisibility enter transition.
    when (currentStep) {
        OnboardingStep.STEP_ONE -> firstSegmentVisible = true
        OnboardingStep.STEP_TWO -> secondSegmentVisible = true
        OnboardingStep.STEP_THREE -> thirdSegmentVisible = true
    }
    // Each quarter is half the frame in both directions; for a 200dp by 320dp frame, every quarter
    // is 100dp by 160dp.
    val halfHeight = height / 2
    val halfWidth = width / 2
    // The frame overhangs the card by one outline width, so adding that width to the card's radius
    // keeps the frame's outer curve concentric with the card's corners.
    val cornerRadius = LocalOnboardingStyle.current.cardCornerRadius + LocalOnboardingStyle.current.outlineWidth
    // Reducing the horizontal padding by the outline width lets the frame extend one outline width
    // beyond the card on the left and right.
    Box(
        modifier = Modifier.padding(
            horizontal = LocalOnboardingStyle.current.cardPadding - LocalOnboardingStyle.current.outlineWidth
        ),
    ) {
        Column {
            Row(
                modifier = Modifier.size(width, halfHeight),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The top-start quarter is painted transparent, so it only reserves space and
                // never shows progress; equal weights split the row into two halves.
                Row(modifier = Modifier.weight(1f)) {
                    Box(
                        Modifier
                            .size(halfWidth, halfHeight)
                            .background(Color.Transparent, RoundedCornerShape(topStart = cornerRadius))
                    )
                }
                Row(modifier = Modifier.weight(1f)) {
                    // The first step fills the top-end quarter using AnimatedVisibility's default
                    // enter transition.
                    AnimatedVisibility(visible = firstSegmentVisible) {
                        Box(
                            Modifier
                                .size(halfWidth, halfHeight)
                                .background(color, RoundedCornerShape(topEnd = cornerRadius))
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.size(width, halfHeight),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Row(modifier = Modifier.weight(1f)) {
                    // initialOffsetX = { it } starts the quarter one full width to the right, so
                    // for the third step it slides leftward into the bottom-start position.
                    AnimatedVisibility(
                        visible = thirdSegmentVisible,
                        enter = slideInHorizontally(initialOffsetX = { it }),
                    ) {
                        Box(
                            Modifier
                                .size(halfWidth, halfHeight)
                                .background(color, RoundedCornerShape(bottomStart = cornerRadius))
                        )
                    }
                }
                Row(modifier = Modifier.weight(1f)) {
                    // The second step's bottom-end quarter uses the default vertical slide, which
                    // enters from above, continuing the clockwise order top-end, bottom-end,
                    // bottom-start.
                    AnimatedVisibility(
                        visible = secondSegmentVisible,
                        enter = slideInVertically(),
                    ) {
                        Box(
                            Modifier
                                .size(halfWidth, halfHeight)
                                .background(color, RoundedCornerShape(bottomEnd = cornerRadius))
                        )
                    }
                }
            }
        }
    }
}

/**
 * Card body for one step, with the icon, title and subtitle stacked and centred, its height
 * clamped and any overflow scrollable.
 */
@Composable
fun StepCard(
    modifier: Modifier,
    step: OnboardingStep,
) {
    // The caller's modifier goes first, so its padding, width and position callback wrap the size
    // limits and background applied here.
    Column(
        modifier = modifier.then(
            Modifier
                .heightIn(min = AppTheme.style.cardMinHeight, max = AppTheme.style.cardMinHeight * 1.5f)
                .background(AppTheme.style.cardBackgroundColor, RoundedCornerShape(AppTheme.style.cardCornerRadius))
                .padding(
                    start = AppTheme.style.cardContentPadding,
                    top = AppTheme.style.cardContentPadding,
                    end = AppTheme.style.cardContentPadding,
                    bottom = AppTheme.style.cardBottomPadding,
                )
                .verticalScroll(rememberScrollState())
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.style.cardContentSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is tinted with a single colour filter regardless of the drawable's own colours.
        AsyncImage(
            model = step.iconRes,
            contentDescription = "",
            modifier = Modifier.size(AppTheme.style.iconSize),
            colorFilter = ColorFilter.tint(AppTheme.style.iconTint),
        )
        // The step's title and subtitle are resource keys, resolved through localizedString before
        // they are displayed.
        Text(
            text = localizedString(step.title),
            color = AppTheme.style.titleColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        Text(
            text = localizedString(step.subtitle),
            color = AppTheme.style.descriptionColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Whole step screen; showStepImage chooses between a per-step illustration and a shared one.
 */
@Composable
fun StepperScreen(
    stepData: OnboardingStep,
    listener: OnboardingStepListener,
    showStepImage: Boolean = false,
) {
    // Sets the system bar colour to the screen background each time this composes.
    rememberSystemUiController().setSystemBarsColor(AppTheme.style.backgroundColor)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.style.backgroundColor),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Each step has its own illustration; otherwise a shared one is shown
        val imageRes = if (showStepImage) {
            // Because this when is an expression, it must cover every step value, so adding a step
            // also requires adding a branch here.
            when (stepData) {
                OnboardingStep.STEP_ONE -> 2131230914
                OnboardingStep.STEP_TWO -> 2131230915
                OnboardingStep.STEP_THREE -> 2131230916
            }
        } else {
            2131230913
        }
        // The image fills the screen width and the fixed aspectRatio derives its height from that
        // width; FillWidth with top alignment keeps the image's top edge pinned.
        AsyncImage(
            model = imageRes,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.46182266f),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        // Bottom arrangement stacks the card, button and spacers up from the bottom edge, drawn
        // over the illustration.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val density = LocalDensity.current
            // Starts at 0dp, so on the first frame the outline is only twice the outline width
            // tall until the card reports its measured height.
            var cardHeight by remember { mutableStateOf(0.dp) }
            // animateContentSize smooths the Box's growth or shrinkage when the measured card
            // height changes between steps.
            Box(
                modifier = Modifier.animateContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Both children are centred in the Box, so the frame, sized as the card plus two
                // outline widths, overhangs the card evenly above and below.
                StepProgressOutline(
                    cardHeight + AppTheme.style.outlineWidth * 2,
                    AppTheme.style.cardWidth + AppTheme.style.outlineWidth * 2,
                    AppTheme.style.progressColor,
                    stepData,
                )
                StepCard(
                    Modifier
                        .padding(AppTheme.style.cardPadding)
                        .width(AppTheme.style.cardWidth)
                        .onGloballyPositioned { coordinates ->
                            cardHeight = with(density) { coordinates.size.height.toDp() }
                        },
                    stepData,
                )
            }
            Spacer(Modifier.height(AppTheme.style.cardButtonSpacing))
            // The click passes the step currently shown; moving to another step is left to the
            // listener.
            ActionButton(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.style.buttonHorizontalPadding,
                        vertical = AppTheme.style.buttonVerticalPadding,
                    ),
                true,
                2132018212,
                onClick = { listener.onStepSelected(stepData) },
            )
            Spacer(Modifier.height(AppTheme.style.bottomSpacing))
        }
    }
}
