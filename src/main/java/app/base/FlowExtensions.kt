@file:JvmName("FlowExtensionsKt")

package app.base

import androidx.lifecycle.viewModelScope
import app.ixnelia.LoadingRetryCollector
import app.ixnelia.NoOpBooleanHandler
import app.ixnelia.NoOpCancelHandler
import app.ixnelia.NoOpErrorHandler
import app.ixnelia.NoOpUnitLambda
import app.ixnelia.RetryWithFallbackCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs action in viewModelScope via RetryWithFallbackCollector. The cancel handler is fixed to
 * NoOpCancelHandler and cannot be overridden here.
 */
inline fun BaseViewModel.launchWithCallbacks(
    noinline onProgressChanged: (
        suspend (Boolean) -> Unit
    ) = NoOpBooleanHandler,
    noinline onError: (
        suspend (Throwable) -> Unit
    ) = NoOpErrorHandler,
    noinline onSuccess: (
        suspend () -> Unit
    ) = NoOpUnitLambda,
    noinline action: (
        suspend CoroutineScope.() -> Unit
    ),
): Job =
    viewModelScope.launch {
        RetryWithFallbackCollector(
            onAttempt = onProgressChanged,
            block = action,
            onCancel = NoOpCancelHandler,
            onError = onError,
            onFallback = onSuccess,
        )
    }

/**
 * [launchWithCallbacks] as the Java callers call it: a null callback takes its default, which the
 * mask names as well.
 */
@Suppress("UNUSED_PARAMETER")
fun BaseViewModel.launchWithCallbacks(
    onProgressChanged: (suspend (Boolean) -> Unit)?,
    onError: (suspend (Throwable) -> Unit)?,
    onSuccess: (suspend () -> Unit)?,
    action: suspend CoroutineScope.() -> Unit,
    defaults: Int,
): Job = launchWithCallbacks(
    onProgressChanged ?: NoOpBooleanHandler,
    onError ?: NoOpErrorHandler,
    onSuccess ?: NoOpUnitLambda,
    action,
)

/**
 * Collects in viewModelScope via LoadingRetryCollector, so onEach receives each value the flow
 * emits.
 */
inline fun <T> BaseViewModel.collectWithCallbacks(
    flow: Flow<T>,
    noinline onProgressChanged: (
        (Boolean) -> Unit
    ) = {},
    noinline onError: (
        suspend (Throwable) -> Unit
    ) = NoOpErrorHandler,
    noinline onCancel: (
        suspend (Throwable) -> Unit
    ) = NoOpCancelHandler,
    noinline onEach: (
        suspend (T) -> Unit
    ),
): Job =
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        LoadingRetryCollector(
            onLoading = onProgressChanged,
            upstream = { flow },
            onEmit = { onEach(it as T) },
            onCancel = onCancel,
            onError = onError,
        )
    }
