/*
 * Collects the flow from upstream while driving a loading flag: true before upstream is called,
 * false on each value, on failure and after collection ends. Every value, null included, goes to
 * onEmit; a failure in the flow or in onEmit is logged and routed by type.
 */
package app.ixnelia

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

suspend fun <T> CoroutineScope.LoadingRetryCollector(
    onLoading: (Boolean) -> Unit,
    upstream: suspend () -> Flow<T?>,
    onEmit: suspend (T?) -> Unit,
    onCancel: suspend (Throwable) -> Unit = NoOpErrorHandler,
    onError: suspend (Throwable) -> Unit = NoOpErrorHandler
) {
    // Loading is set before upstream runs and cleared again once collection ends.
    onLoading(true)

    upstream()
        .onEach { data: T? ->
            onLoading(false)
            onEmit(data)
        }
        .catch { err ->
            onLoading(false)
            Timber.e(err)
            // Coroutine cancellation throws a subclass of this CancellationException, so it goes
            // to onCancel; every other error goes to onError.
            when (err) {
                is CancellationException -> onCancel(err)
                else -> onError(err)
            }
        }
        .collect()

    onLoading(false)
}
