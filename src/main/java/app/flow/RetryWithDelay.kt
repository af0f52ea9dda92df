package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Keeps retrying [action] until it returns a non-null result.
 * After each failure it waits [retryDelayMillis] and then logs the error with Timber.
 */
class RetryWithDelay(
    private val action: suspend () -> Any?,
    private val retryDelayMillis: Long
) {

    suspend fun CoroutineScope.retry(): Any? {
        // Holds the last successful result
        val resultRef = Ref.ObjectRef<Any?>()

        // A success that returns null retries at once, with no delay.
        while (true) {
            runCatching {
                action.invoke()
            }.onSuccess {
                resultRef.element = it
            }.onFailure { error ->
                delay(retryDelayMillis)
                Timber.e(error)
            }

            // is there something to return ?
            val value = resultRef.element

            // if yes, stop and return it
            if (value != null) {
                return value
            }
        }
    }
}

/** Runs [action] until it returns a non-null result, waiting [retryDelayMillis] after each failure. */
suspend fun CoroutineScope.retryWithDelay(action: suspend () -> Any?, retryDelayMillis: Long): Any? =
    with(RetryWithDelay(action, retryDelayMillis)) { retry() }
