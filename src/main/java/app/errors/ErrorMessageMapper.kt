package app.errors

import android.content.Context

/**
 * Turns an error into the message shown to the user.
 */
interface ErrorMessageMapper {
    fun getErrorMessage(context: Context, error: Throwable?): String
}
