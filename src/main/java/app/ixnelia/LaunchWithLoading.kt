package app.ixnelia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope through [RetryWithFallbackCollector]: [onLoading] gets true
 * before it runs and false once it has ended, however it ends.
 */
fun CoroutineScope.launchWithLoading(
    onLoading: suspend (Boolean) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch { RetryWithFallbackCollector(onAttempt = onLoading, block = block) }
