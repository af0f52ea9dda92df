/*
 * Turns an epoch-millisecond value into a ZonedDateTime in the system default zone and hands it to
 * onDateSelected, ignoring the name argument.
 */
package app.lambda.transactions

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class EpochMillisTimeCallback(
    val onDateSelected: Function1<ZonedDateTime, Unit>
) : Function2<String, Long?, Unit> {
    override fun invoke(
        name: String,
        value: Long?
    ) {
        val millis: Long? = value
        if (millis != null) {
            // The instant itself stays the same. Only the local date and time fields depend on the
            // device's zone, and a null value calls nothing.
            onDateSelected.invoke(ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()))
        }
    }
}
