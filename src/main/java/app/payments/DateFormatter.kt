/*
 * Formats a timestamp as a US-style M/d/yyyy date in the device's time zone.
 */
package app.payments

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateFormatter {

    fun formatDate(zonedDateTime: ZonedDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)

        // The printed day can differ from the day in the input's own zone.
        val localDate = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())

        return formatter.format(localDate)
    }
}
