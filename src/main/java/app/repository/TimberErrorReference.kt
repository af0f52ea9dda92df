/*
 * Adapts Timber.e into a suspend (Throwable) -> Unit value usable as an error logger.
 */
package app.repository

import timber.log.Timber

internal object TimberErrorReference {
    val ERROR_LOGGER: suspend (Throwable) -> Unit =
        Timber::e
}
