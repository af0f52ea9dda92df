package app.ixnelia

/**
 * Suspending Boolean callback that ignores its argument and does nothing.
 */
val NoOpBooleanHandler: suspend (Boolean) -> Unit = { _ -> }
