package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object CoroutineBuilders {
    /** Launches in [coroutineScope] and hands each value of the flow that [flowInvoker] gives to [onCollect]. */
    fun <T> launchAndCollect(
        coroutineScope: CoroutineScope,
        flowInvoker: suspend () -> Flow<T>,
        onCollect: suspend (T) -> Unit,
    ): Job = coroutineScope.launch {
        flowInvoker().collect { onCollect(it) }
    }
}
