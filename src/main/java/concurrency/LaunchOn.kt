package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope on [dispatcher] (the PIN screen runs its key and storage work on
 * the IO dispatcher this way).
 */
fun CoroutineScope.launchOn(
    dispatcher: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(dispatcher, block = block)
