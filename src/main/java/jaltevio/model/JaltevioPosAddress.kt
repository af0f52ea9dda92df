/*
 * Address model with optional Dutch and French street and city variants; coordinates are typed
 * Number, accepting any numeric type.
 */
package jaltevio.model

data class JaltevioPosAddress(
	val street: String,
	val streetNl: String?,
	val streetFr: String?,
	val streetNumber: String,
	val postalCode: String,
	val city: String,
	val cityNl: String?,
	val cityFr: String?,
	val latitude: Number,
	val longitude: Number,
)
