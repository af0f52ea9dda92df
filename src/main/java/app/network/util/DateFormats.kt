/*
 * Holds one shared formatter that reads and writes year-month-day dates.
 */
package app.network.util

import java.time.format.DateTimeFormatter

object DateFormats {
    val DATE_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
