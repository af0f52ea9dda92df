/*
 * Pairs a boolean with an optional time; equality is by identity.
 */
package app.account2

import java.time.ZonedDateTime

class FlagWithDate(
    val flag: Boolean,
    val date: ZonedDateTime?
)
