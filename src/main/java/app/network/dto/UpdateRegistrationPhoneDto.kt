/*
 * Gson request body replacing a registration's phone number, sending the number, the registration
 * id and the country code under snake_case keys.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class UpdateRegistrationPhoneDto(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("registration_id") val registrationId: Int,
    @SerializedName("country_code") val phoneNumberCountryCode: String
)
