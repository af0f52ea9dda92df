package app.ixnelia

/**
 * Do-nothing suspending callback, the default onFallback of RetryWithFallbackCollector.
 */
val NoOpUnitLambda: suspend () -> Unit = {}
