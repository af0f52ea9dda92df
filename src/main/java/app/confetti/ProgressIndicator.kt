package app.confetti

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A bar filled to [progress] percent (0-100); with [animated] the fill moves to a new value. */
@Composable
fun ProgressIndicator(
    progress: Int,
    animated: Boolean,
    modifier: Modifier = Modifier,
) {
    val target = progress.coerceIn(0, 100) / 100f
    val shown = if (animated) animateFloatAsState(target, label = "progress").value else target
    LinearProgressIndicator(progress = { shown }, modifier = modifier)
}
