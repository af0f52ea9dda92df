package app.base

import androidx.lifecycle.viewModelScope
import app.ixnelia.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Runs action in viewModelScope via launchRetrying. The cancel handler is fixed to ContentRenderer
 * and cannot be overridden here.
 */
inline fun BaseViewModel.launchWithCallbacks(
    noinline onProgressChanged: (
        suspend (Boolean) -> Unit
    ) = SyriNoContentRecomposer(2, null),
    noinline onError: (
        suspend (Throwable) -> Boolean
    ) = LimitCardRecomposer(2, null),
    noinline onSuccess: (
        suspend () -> Unit
    ) = DismissAction(1, null),
    noinline action: (
        suspend CoroutineScope.() -> Unit
    ),
): Job =
    CoroutineBuilders.launchRetrying(
        scope = viewModelScope,
        onError = onError,
        onProgressChanged = onProgressChanged,
        onCancel = ContentRenderer(2, null),
        onSuccess = onSuccess,
        action = action,
    )

/**
 * Collects in viewModelScope via collectRetrying. The flow is passed wrapped in
 * ContentEventHandler, so onEach receives the wrapper's emissions.
 */
inline fun <T> BaseViewModel.collectWithCallbacks(
    flow: Flow<T>,
    noinline onProgressChanged: (
        (Boolean) -> Unit
    ) = DefaultProgress(),
    noinline onError: (
        suspend (Throwable) -> Boolean
    ) = ConfirmAction(2, null),
    noinline onCancel: (
        suspend (Unit) -> Unit
    ) = DeviceCallback(2, null),
    noinline onEach: (
        suspend (T) -> Unit
    ),
): Job =
    CoroutineBuilders.collectRetrying(
        scope = viewModelScope,
        flow = ContentEventHandler(flow, null),
        onProgressChanged = onProgressChanged,
        onError = onError,
        onCancel = onCancel,
        onEach = onEach,
    )
