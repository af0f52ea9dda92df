package app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in viewModelScope. [progress] is told true before the block and false after it; a
 * failure goes to [onError]; [onFinally] runs last, after success or failure. Cancellation is not
 * reported as a failure.
 */
fun BaseViewModel.launchRequest(
    progress: (Boolean) -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onFinally: () -> Unit = {},
    block: suspend CoroutineScope.() -> Unit,
): Job = viewModelScope.launch {
    progress(true)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        progress(false)
        onFinally()
    }
}
