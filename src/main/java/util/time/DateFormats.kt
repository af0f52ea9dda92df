/*
 * Shares one JDK ISO_DATE_TIME formatter, which accepts date-times with an optional offset and
 * zone.
 */
package util.time

import java.time.format.DateTimeFormatter

object DateFormats {
    val isoDateTime: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
}
