package app.util

import java.util.Date

/**
 * Time helpers.
 */
object TimeUtils {
    /** The current date and time. */
    fun nowDate(): Date = Date()
}
