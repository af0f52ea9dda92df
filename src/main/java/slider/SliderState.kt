/*
 * Holds the observable Compose state that a slider shares with its change handler: the dragging
 * flag, progress, offsets and displayed value. It also holds the scope that animations launch in
 * and the mutex they mutate through.
 */
package slider

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class SliderState(
    val scope: CoroutineScope,
    val config: MutableState<*>,
    startValue: Float,
    startOffset: Float
) {
    /**
     * The lambda reads targetOffset only when evaluated, so it can refer to the later property.
     * For example, a targetOffset of 40 gives 20.
     */
    val halfWidth: State<Float> =
        derivedStateOf { targetOffset.value / 2.0f }
    val dragging: MutableState<Boolean> =
        mutableStateOf(false)
    /**
     * Starts at 0 whatever startValue is; the spring animation moves it.
     */
    val progress: MutableFloatState = mutableFloatStateOf(0.0f)
    val targetOffset: MutableFloatState = mutableFloatStateOf(0.0f)
    /**
     * offset and displayValue start from the constructor arguments.
     */
    val offset: MutableFloatState =
        mutableFloatStateOf(startOffset)
    val displayValue: MutableFloatState =
        mutableFloatStateOf(startValue)
    val mutex: MutatorMutex = MutatorMutex()

    fun currentHalfWidth(): Float {
        return halfWidth.value
    }

    fun isDragging(): Boolean {
        return dragging.value
    }
}
