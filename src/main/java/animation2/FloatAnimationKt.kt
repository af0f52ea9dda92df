/*
 * Runs float animations through FloatAnimator and reports how far each one got. Each function
 * passes a Ref.FloatRef to a step object and lets the animator drive that step. It then subtracts
 * what is left in the ref from the requested amount to get the progress. The clamped variant also
 * records the vector's starting value and uses clampDelta so the returned velocity cannot go past
 * it.
 */
package animation2

import app.draggable.DragScope
import app.util.hash.AnimationConfig
import app.util.hash.AnimationSpec
import app.util.hash.AnimationVector
import app.util.hash.AnimationVector1D
import app.util.hash.AnimationVectors
import app.util.hash.FloatAnimator
import kotlin.jvm.internal.Ref

const val DefaultSpeed: Float = 400.0f

suspend fun animateFloat(
    dragScope: DragScope,
    velocity: Float,
    offset: AnimationVector,
    loading: AnimationConfig,
    timer: MotionPriority
): AnimationResult<Float, AnimationVector1D> {
    // The ref starts at 0f, so if the step never writes to it, progress equals velocity; with 10
    // requested and 4 left, progress is 6.
    val remaining = Ref.FloatRef()
    val isMoving = if (offset.value == 0.0f) false else true
    FloatAnimator.animate(offset,
        loading,
        isMoving,
        FloatAnimationStep(velocity, remaining, dragScope, timer))
    val progress = velocity - remaining.element
    return AnimationResult(progress, offset)
}

suspend fun animateFloatClamped(
    movable: DragScope,
    shape: Float,
    baseline: Float,
    velocityTracker: AnimationVector,
    loading: AnimationSpec,
    timer: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    val before = velocityTracker.value
    val remaining = Ref.FloatRef()
    val isMoving = if (velocityTracker.value == 0.0f) false else true
    FloatAnimator.animateClamped(velocityTracker,
        shape,
        loading,
        isMoving,
        FloatAnimationClampedStep(baseline, remaining, movable, timer))
    // The final velocity may not overshoot the velocity the animation started with.
    val velocity = clampDelta(velocityTracker.value, before)
    val progress = shape - remaining.element
    return AnimationResult(progress, AnimationVectors.copy(velocityTracker, velocity = velocity))
}

/**
 * A positive reference caps value from above and a negative one sets a floor, so 5 against 3 gives
 * 3 and -5 against -3 gives -3. A value of the opposite sign passes through unchanged, and a zero
 * reference always gives 0.
 */
fun clampDelta(value: Float, velocity: Float): Float {
    return when {
        velocity == 0f -> 0f
        velocity > 0f -> value.coerceAtMost(velocity)
        else -> value.coerceAtLeast(velocity)
    }
}
