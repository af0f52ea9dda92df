package app.ixnelia

/**
 * Suspending Throwable callback that ignores the error and does nothing.
 */
val NoOpCancelHandler: suspend (Throwable) -> Unit = {}
