package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in [scope]; a failure goes to [onError] instead of the scope. */
fun launchSafely(
    scope: CoroutineScope,
    onError: (Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = scope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    }
}

/** Cancels [job]; a job that has already finished is left as it is. */
fun cancelSafely(job: Job) {
    if (job.isActive) job.cancel()
}
