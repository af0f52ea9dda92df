/*
 * Request body for changing an address, written by Gson under the snake_case keys named in each
 * annotation.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Address and city are required, while postal code, password and country id may be null.
 */
data class UpdateAddressRequest(
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("country_id") val countryId: Int?
)
