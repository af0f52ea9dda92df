package app.ixnelia

import kotlinx.coroutines.CancellableContinuation

/**
 * Runs [block] on [continuation] only while it is still active, so a callback that arrives after
 * the continuation was resumed or cancelled does nothing.
 */
inline fun <T> ifActive(continuation: CancellableContinuation<T>, block: CancellableContinuation<T>.() -> Unit) {
    if (continuation.isActive) continuation.block()
}
