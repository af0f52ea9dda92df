package app.ixnelia

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope, on [context], through [RetryWithFallbackCollector]: [onLoading] gets true
 * before it runs and false once it has ended, however it ends; a failure of [block] is logged there and
 * goes no further.
 */
fun CoroutineScope.launchWithLoading(
    onLoading: suspend (Boolean) -> Unit = NoOpBooleanHandler,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context) { RetryWithFallbackCollector(onAttempt = onLoading, block = block) }
