/*
 * One day's opening hours, split into morning and afternoon ranges whose bounds are each nullable.
 */
package jaltevio.model

data class JaltevioPosOpeningHours(
	val dayOfWeek: String,
	val amFrom: String?,
	val amUntil: String?,
	val pmFrom: String?,
	val pmUntil: String?,
) {
	/**
	 * Replaces the generated data-class toString; the printed label is
	 * JaltevioPosCalendarOpeningHoursItems, not the class name.
	 */
	override fun toString(): String {
		return "JaltevioPosCalendarOpeningHoursItems(" +
				"dayOfWeek=$dayOfWeek, " +
				"amFrom=$amFrom, " +
				"amUntil=$amUntil, " +
				"pmFrom=$pmFrom, " +
				"pmUntil=$pmUntil)"
	}
}
