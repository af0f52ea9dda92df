/*
 * Runs a one-dimensional float animation: animate builds a vector from offsetX, gives the value's
 * magnitude the sign of offsetX, and hands both with the stored spec to animateFloatClamped, whose
 * result it returns.
 */
package animation2

import app.draggable.DragScope
import app.util.hash.AnimationSpec
import app.util.hash.AnimationVector1D
import app.util.hash.AnimationVectors
import kotlin.math.abs
import kotlin.math.sign

class FloatAnimation(val spec: AnimationSpec) : Animation2<Float, AnimationVector1D> {
    override suspend fun animate(draggable: DragScope, value: Float, offsetX: Float, bodyScrollIsAnimating: MotionPriority): AnimationResult<Float, AnimationVector1D> {
        val velocityTracker = AnimationVectors.create(0f, offsetX)
        // Distance of the value, pointed in the direction of the velocity.
        val baseline = abs(value).run { sign(offsetX) * this }
        // For value -3 and offsetX 2, the shape argument is 3 and the raw -3 goes in as baseline;
        // with offsetX 0 the shape is 0.
        return animateFloatClamped(
            draggable,
            baseline,
            value,
            velocityTracker,
            spec,
            bodyScrollIsAnimating
        )
    }
}
