/*
 * Passes progress-bar arguments to ProgressBarHostHelper, supplying defaults of an unspecified
 * color, a 24f stroke and no update callback.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.button.ProgressBarHostHelper

@Composable
fun drawProgressBar(
    maxProgress: Int,
    progress: Float,
    messageProgressColor: Color = Color.Unspecified,
    strokeWidth: Float = 24f,
    onProgressUpdated: (() -> Unit)? = null,
) {
    // The color goes second and progress third, unlike this function's own order.
    ProgressBarHostHelper(
        maxProgress,
        messageProgressColor,
        progress,
        strokeWidth,
        onProgressUpdated,
    )
}
