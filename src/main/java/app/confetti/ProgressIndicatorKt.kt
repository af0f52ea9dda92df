/*
 * Draws a horizontal progress bar on a Canvas, taking colours, height and corner radius from the
 * app theme locals. ProgressBar only turns the integer percentage into a Float and wraps
 * PercentText in a Row. PercentText animates a fill width toward that percentage and paints it
 * over a full-width track.
 */
package app.confetti

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

@Composable
fun ProgressBar(
    progress: Int,
    rounded: Boolean = false,
    immediate: Boolean,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        PercentText(
            progress = progress.toFloat(),
            rounded = rounded,
            immediate = immediate,
        )
    }
}

@Composable
fun PercentText(
    progress: Float,
    backgroundColor: Color = LocalAppColors.current.progressTrack,
    progressColor: Color = LocalAppColors.current.progressFill,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    rounded: Boolean,
    immediate: Boolean
) {
    val startValue = remember { mutableFloatStateOf(0f) }
    // Without immediate, the bar animates from 0 up to the progress once shown
    val animatedProgress = animateFloatAsState(
        targetValue = if (immediate) progress else startValue.floatValue,
        animationSpec = tween(durationMillis, delayMillis),
        label = "",
    )
    // Keyed on Unit, this runs once, so when immediate is false a later change of progress does
    // not move the bar.
    LaunchedEffect(Unit) {
        startValue.floatValue = progress
    }
    Box(
        modifier = Modifier
            .height(LocalAppDimens.current.progressHeight)
            .fillMaxWidth()
    ) {
        // The value is read as dp when converted to pixels below; 0 gives square corners.
        val cornerRadius = if (rounded) LocalAppShapes.current.cornerRadius else 0
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalAppDimens.current.progressHeight)
        ) {
            val radius = CornerRadius(cornerRadius.dp.toPx())
            drawRoundRect(color = backgroundColor, cornerRadius = radius)
            // progress is a percentage, so 40 on a 300 px canvas gives a 120 px fill; values over
            // 100 give a fill wider than the track.
            val progressWidth = size.width * animatedProgress.value / 100f
            drawRoundRect(
                color = progressColor,
                size = Size(progressWidth, size.height),
                cornerRadius = radius,
            )
        }
    }
}
