/*
 * Request body for updating personal details, serialized by Gson with the snake_case key from each
 * annotation.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are nullable; provinceId is a Long here, while the employer request types
 * its provinceId as Int.
 */
data class UpdatePersonalInfoRequest(
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("province_id") val provinceId: Long?,
    @SerializedName("social_security_number") val socialSecurityNumber: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("middle_name") val middleName: String?
)
