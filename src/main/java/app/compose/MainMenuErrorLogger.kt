/*
 * Logs main menu errors at debug level with a fixed tag.
 */
package app.compose

import timber.log.Timber

val logMainMenuError: suspend (Throwable) -> Unit = { error ->
    Timber.d(error, "[MainMenuMainViewModel]")
}
