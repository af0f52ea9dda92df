/*
 * Holds a point of sale's opening hours as a mutable list of per-day entries.
 */
package jaltevio.model

data class JaltevioPosCalendar(
	val openingHours: ArrayList<JaltevioPosOpeningHours>
)
