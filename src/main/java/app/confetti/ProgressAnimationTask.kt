/*
 * A suspend block that, when invoked, sets progressState's floatValue to targetProgress in one
 * step and ignores the scope.
 */
package app.confetti

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState

class ProgressAnimationTask(
    val targetProgress: Float,
    val progressState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progressState.floatValue = targetProgress
    }
}
