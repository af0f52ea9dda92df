package app.ixnelia

/**
 * Do-nothing Throwable callback, the default onCancel and onError of RetryWithFallbackCollector.
 */
val NoOpRetryHandler: suspend (Throwable) -> Unit = {}
