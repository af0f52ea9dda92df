/*
 * Converts a picked epoch-millisecond value into a ZonedDateTime in the device's default time zone
 * and passes it to onDateSelected. The name argument is ignored.
 */
package app.lambda.transactions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class EpochMillisDateCallback(
    val onDateSelected: Function1<ZonedDateTime, Unit>
) : Function2<String, Long?, Unit> {
    override fun invoke(
        name: String,
        value: Long?
    ) {
        val millis: Long? = value
        // A null value skips the callback entirely.
        if (millis != null) {
            onDateSelected.invoke(ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()))
        }
    }
}
