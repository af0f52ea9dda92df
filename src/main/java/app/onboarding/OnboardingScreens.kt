/*
 * Draws the screen for one onboarding step and reports back to an OnboardingStepListener.
 * StepProgressIndicator stacks BouncingDots, TitleLine, SubtitleLine and ClickableTextLabel in a
 * column, and the step supplies the title, subtitle and label resources. The progress ring's
 * animation sends its final value to listener.setProgress. A tap on the button sends the shown
 * step to listener.onStepSelected. The step also decides which of the three icons in the ring
 * grows in.
 */
package app.onboarding

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.ui2.debouncedClickable
import app.onboarding.ActionEvent as OnboardingStep
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * Tappable text button used as the call-to-action for each onboarding step.
 *
 * Drawn on a rounded background with centered text. Uses [debouncedClickable]
 * with a 600 ms window to ignore repeated taps.
 *
 * @param textRes String resource ID for the button label.
 * @param onClick Callback invoked on debounced click.
 * @param modifier Modifier applied before the button's own styling.
 */
@Composable
fun ClickableTextLabel(textRes: Int, onClick: () -> Unit, modifier: Modifier) {
    // The caller's modifier is applied first, then background, then click handling, then padding.
    // Because the padding comes last, it sits inside both the rounded background and the clickable
    // area, so a tap on the padded edge still counts.
    Text(
        text = stringResource(textRes),
        modifier = modifier.then(
            Modifier
                .background(
                    color = colorResource(2131099749),
                    shape = RoundedCornerShape(dimensionResource(2131165281))
                )
                .debouncedClickable(600L, onClick)
                .padding(dimensionResource(2131166119))
        ),
        color = colorResource(2131099751),
        fontSize = dimensionResource(2131165375).value.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Full-screen content of one onboarding step: the animated icons with the
 * progress ring, the title, the subtitle and the call-to-action button.
 *
 * Nothing is shown while [step] is null.
 *
 * @param step Current [OnboardingStep] that selects the title, subtitle and label.
 * @param progress Target value of the progress ring.
 * @param listener Notified when the progress animation ends and when the button is tapped.
 */
@Composable
fun StepProgressIndicator(
    step: OnboardingStep?,
    progress: Float,
    listener: OnboardingStepListener
) {
    // A null step produces an empty composition, so neither listener callback can fire until a
    // step arrives.
    if (step == null) return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(2131099690))
            .padding(horizontal = dimensionResource(2131166138)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this inner column all the height the button and bottom spacer leave
        // free, so the icons and text center in that space while the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The listener's setProgress is passed as the ring's completion callback, so it
            // receives the value the progress animation settles at.
            BouncingDots(
                progress,
                step,
                Modifier.size(dimensionResource(2131166129)),
                listener::setProgress
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131166148)))
            TitleLine(step.title)
            Spacer(modifier = Modifier.height(dimensionResource(2131166131)))
            SubtitleLine(step.subtitle)
        }

        // The lambda captures the step from this composition, so a tap reports the step currently
        // on screen.
        ClickableTextLabel(step.label, { listener.onStepSelected(step) }, Modifier.fillMaxWidth())

        Spacer(modifier = Modifier.height(dimensionResource(2131166131)))
    }
}

/**
 * Circular progress ring with three icons inside it. The icon belonging to
 * [step] grows in while the others shrink away, each swaying sideways as it
 * animates. [value] receives the final value of the ring's animation.
 */
@Composable
fun BouncingDots(
    progress: Float,
    step: OnboardingStep,
    modifier: Modifier,
    value: (Float) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The Box draws this first, so the pale disc (15% alpha of the ring color, inset by
        // padding) lies beneath the icons and the ring.
        Spacer(
            modifier = Modifier
                .padding(dimensionResource(2131166162))
                .fillMaxSize()
                .background(colorResource(2131100608).copy(alpha = 0.15f), CircleShape)
        )

        // The flags start out matching STEP_ONE and are reassigned from step on every composition.
        // Each of the three listed steps leaves exactly one flag true, which is what drives the
        // animations below.
        var firstVisible by remember { mutableStateOf(true) }
        var secondVisible by remember { mutableStateOf(false) }
        var thirdVisible by remember { mutableStateOf(false) }

        when (step) {
            OnboardingStep.STEP_ONE -> {
                firstVisible = true
                secondVisible = false
                thirdVisible = false
            }
            OnboardingStep.STEP_TWO -> {
                firstVisible = false
                secondVisible = true
                thirdVisible = false
            }
            OnboardingStep.STEP_THREE -> {
                firstVisible = false
                secondVisible = false
                thirdVisible = true
            }
        }

        // Each scale animates toward 1 when its icon is visible and toward 0 otherwise, over 1000
        // ms. The offset is sin(scale·π)·20dp, with a sign set by direction. For example, at scale
        // 0.5, sin is 1, so an icon growing in sits 20dp left and a shrinking one 20dp right. At
        // scale 0 or 1 the sine is 0, so resting icons are centered.
        val firstScale by animateFloatAsState(
            targetValue = if (firstVisible) 1f else 0f,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            label = ""
        )
        val firstOffset = with(LocalDensity.current) {
            sin(firstScale * PI).toFloat() * 20.dp * (if (firstVisible) -1 else 1)
        }

        val secondScale by animateFloatAsState(
            targetValue = if (secondVisible) 1f else 0f,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            label = ""
        )
        val secondOffset = with(LocalDensity.current) {
            20.dp * sin(secondScale * PI).toFloat() * (if (secondVisible) -1 else 1)
        }

        val thirdScale by animateFloatAsState(
            targetValue = if (thirdVisible) 1f else 0f,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            label = ""
        )
        val thirdOffset = with(LocalDensity.current) {
            20.dp * sin(thirdScale * PI).toFloat() * (if (thirdVisible) -1 else 1)
        }

        // All three images sit at the Box's center and overlap. Size and alpha both follow the
        // scale, so an icon at scale 0 has zero size and is fully transparent.
        Image(
            painter = painterResource(2131231186),
            contentDescription = null,
            modifier = Modifier
                .size(abs(firstScale) * dimensionResource(2131166163))
                .offset(firstOffset, 0.dp)
                .alpha(firstScale)
        )
        Image(
            painter = painterResource(2131231187),
            contentDescription = null,
            modifier = Modifier
                .size(abs(secondScale) * dimensionResource(2131166163))
                .offset(secondOffset, 0.dp)
                .alpha(abs(secondScale))
        )
        Image(
            painter = painterResource(2131231188),
            contentDescription = null,
            modifier = Modifier
                .size(abs(thirdScale) * dimensionResource(2131166163))
                .offset(thirdOffset, 0.dp)
                .alpha(abs(thirdScale))
        )

        // The listener runs when the animation finishes, with the value it reached. If progress
        // moves from 0.33f to 0.66f, the ring sweeps for 1000 ms and then value(0.66f) is called.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            label = "",
            finishedListener = { value(it) }
        )
        // The track is transparent, so only the filled arc is drawn over the pale disc laid down
        // earlier.
        CircularProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier.fillMaxSize(),
            color = colorResource(2131100608),
            strokeWidth = dimensionResource(2131166122),
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * Draws a centered title from a string resource, using the same color resource as the progress
 * ring and a bundled font.
 */
@Composable
fun TitleLine(
    stringRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(stringRes),
        modifier = modifier,
        color = colorResource(2131100608),
        fontSize = dimensionResource(2131165382).value.sp,
        fontFamily = FontFamily(Font(2131296266)),
        textAlign = TextAlign.Center
    )
}

/**
 * Draws the same kind of centered line as TitleLine, with the same font but a different color and
 * text size.
 */
@Composable
fun SubtitleLine(
    stringRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(stringRes),
        modifier = modifier,
        color = colorResource(2131100584),
        fontSize = dimensionResource(2131165374).value.sp,
        fontFamily = FontFamily(Font(2131296266)),
        textAlign = TextAlign.Center
    )
}
