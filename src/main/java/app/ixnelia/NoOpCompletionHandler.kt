package app.ixnelia

/**
 * Suspending Throwable callback that ignores the error and does nothing.
 */
val NoOpCompletionHandler: suspend (Throwable) -> Unit = {}
