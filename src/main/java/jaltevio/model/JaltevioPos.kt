/*
 * Model of one point of sale with its client id, contact data, flags, address and opening
 * calendar; contact fields may be null.
 */
package jaltevio.model

data class JaltevioPos(
	val id: Int,
	val clientId: Int,
	val name: String,
	val email: String?,
	val fax: String?,
	val website: String?,
	val active: Boolean,
	val type: String,
	val telephone: String?,
	val telephone2: String?,
	val address: JaltevioPosAddress,
	val hasBetting: Boolean,
	val hasSportsBettingLicenseF2: Boolean,
	val lotteryClub: Boolean,
	val calendar: JaltevioPosCalendar,
)
