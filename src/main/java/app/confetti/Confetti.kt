/*
 * Holds one confetti particle's mutable position, fixed colour and per-frame velocities.
 */
package app.confetti

import androidx.compose.ui.graphics.Color

data class Confetti(
    var x: Float,
    var y: Float,
    val color: Color,
    var velocityY: Float,
    val velocityX: Float,
)
