/*
 * Brings a SliderState in line with the latest enabled flag, offset and width each time it is
 * invoked, and launches spring animations of progress on the state's scope. When dragging differs
 * from enabled, it flips dragging, resets targetOffset and animates toward displayValue or 0. It
 * then copies the offset and, if the width changed while dragging, animates toward the new width.
 */
package slider

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SliderChangeLambda(
    private val slider: SliderState,
    private val enabled: Boolean,
    private val offsetRef: Ref.FloatRef,
    private val widthRef: Ref.FloatRef
) : Function0<Unit> {
    override fun invoke() {
        val wasDragging = this.slider.isDragging()
        val scope = this.slider.scope
        val displayValue = this.slider.displayValue
        val enabled = this.enabled
        // Only a change in the flag triggers the reset; repeated calls with the same flag skip it.
        if (wasDragging != enabled) {
            this.slider.dragging.value = enabled
            this.slider.targetOffset.value = 0.0f
            // displayValue is read here before the width update below, so enabling targets the
            // previous display value.
            val value = if (enabled) {
                displayValue.value
            } else {
                0.0f
            }
            scope.launch {
                animateProgress(value)
            }
        }
        // The offset is copied on every call, changed or not.
        this.slider.offset.value = this.offsetRef.element

        val width = this.widthRef.element
        // This is an exact float comparison. displayValue is updated even when not dragging, but
        // it is only animated while dragging.
        if (displayValue.value != width) {
            displayValue.value = width
            // This is checked after dragging may have just been set, so one call can launch two
            // animations. A later mutate at equal priority cancels the earlier one.
            if (this.slider.isDragging()) {
                scope.launch {
                    animateProgress(width)
                }
            }
        }
    }

    // Animates the progress to the target, cancelling any running animation of the same priority
    private suspend fun SliderChangeLambda.animateProgress(target: Float) {
        this@SliderChangeLambda.slider.mutex.mutate(MutatePriority.Default) {
            // Starts from the current progress with zero velocity, so an interrupted animation
            // resumes from where it stopped, without momentum.
            val current = this@SliderChangeLambda.slider.progress.value
            animate(
                initialValue = current,
                targetValue = target,
                initialVelocity = 0.0f,
                animationSpec = spring()
            ) { value, vel ->
                this@SliderChangeLambda.slider.progress.value = value
            }
        }
    }
}
