/*
 * Gson-mapped response reading the JSON "GeolocateIn" number into a Long.
 */
package valvonix

import com.google.gson.annotations.SerializedName

data class ValidateVelveTecLocationResponse(
    @SerializedName("GeolocateIn")
    val geoLocateIn: Long,
)
