/*
 * Holds an integer disable reason and the time the disable ends.
 */
package app.account2

import java.time.ZonedDateTime

data class PlayerTimeout(
  val disableReason: Int,
  val disableUntil: ZonedDateTime
)
