package app.confetti

import kotlinx.coroutines.CoroutineScope as H_2
import androidx.compose.runtime.MutableFloatState as r0_2

class ProgressAnimationTask(
    val targetProgress: Float,
    val progressState: r0_2
) : suspend (H_2) -> Unit {
    /**
     * Writes targetProgress into progressState once on each run.
     */
    override suspend fun invoke(scope: H_2) {
        progressState.floatValue = targetProgress
    }
}
