/*
 * Draws a horizontal bar in two passes. A track line in trackColor runs from the origin to
 * progressEnd. Then, unless it would be zero long, a progressColor line runs from the origin for
 * progressEnd times the state value over 100.
 */
package app.confetti

import V.M1_2
import o0.f_2
import o0.k_2
import r0.e_2

class ProgressRingDrawer(
    val strokeOffset : Int,
    val trackColor : Long,
    val progressState : M1_2<Float>,
    val progressColor : Long
) : (e_2) -> Unit {
    override fun invoke(drawScope: e_2) {
        // The track stroke is strokeOffset wider than the progress stroke, which uses the plain
        // height value.
        val strokeWidth: Float = k_2.b(drawScope.k()) + strokeOffset

        val progressEnd = k_2.d(drawScope.k())
        e_2.H0(
            drawScope,
            trackColor,
            f_2.a(0f, 0f),
            f_2.a(progressEnd, 0f),
            strokeWidth,
            1,
            480
        )

        val value = progressState.value
        // Treats the state as a percentage. For example, value 40 with progressEnd 200 gives 0.4
        // and a progress width of 80.
        val progress = value / 100

        val progressWidth = k_2.d(drawScope.k()) * progress
        // A value of 0 gives width 0 and skips the second line, leaving only the track.
        if (progressWidth != 0f) {
            val height = k_2.b(drawScope.k())
            e_2.H0(
                drawScope,
                progressColor,
                f_2.a(0f, 0f),
                f_2.a(progressWidth, 0f),
                height,
                1,
                480
            )
        }
    }
}
