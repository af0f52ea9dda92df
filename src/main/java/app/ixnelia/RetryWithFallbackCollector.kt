/*
 * Runs block in a child coroutineScope between onAttempt(true) and onAttempt(false). If block
 * throws, the error is logged and sent to onCancel for a CancellationException or to onError
 * otherwise. If block returns normally, onFallback runs.
 */
package app.ixnelia

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

suspend fun CoroutineScope.RetryWithFallbackCollector(
    onAttempt: suspend (Boolean) -> Unit,
    block: suspend CoroutineScope.() -> Unit,
    onCancel: suspend (Throwable) -> Unit = NoOpRetryHandler,
    onError: suspend (Throwable) -> Unit = NoOpRetryHandler,
    onFallback: suspend () -> Unit = NoOpUnitLambda
) {
    onAttempt(true)

    coroutineScope {
        runCatching { block() }
            .onFailure { err ->
                Timber.e(err)
                when (err) {
                    is CancellationException -> onCancel(err)
                    else -> onError(err)
                }
            }
            .onSuccess {
                onFallback()
            }
    }

    // Reached when coroutineScope returns normally, after every coroutine block launched has
    // finished.
    onAttempt(false)
}
