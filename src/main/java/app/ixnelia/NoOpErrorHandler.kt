package app.ixnelia

/**
 * Do-nothing Throwable callback, the default onCancel and onError of LoadingRetryCollector.
 */
val NoOpErrorHandler: suspend (Throwable) -> Unit = {}
