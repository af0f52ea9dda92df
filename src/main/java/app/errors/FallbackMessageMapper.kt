package app.errors

import android.content.Context

/**
 * Turns an error into a text (such as a dialog title) for the given host.
 */
interface FallbackMessageMapper<in T : Context> {
    fun getErrorMessage(context: T, error: Throwable?): String
}
