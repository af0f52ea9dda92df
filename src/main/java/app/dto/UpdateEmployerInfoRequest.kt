/*
 * Request body for updating employer details, serialized by Gson under snake_case keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a caller can fill in any subset of fields; province and country
 * are sent as integer ids.
 */
data class UpdateEmployerInfoRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("street_address") val streetAddress: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("province_id") val provinceId: Int?,
    @SerializedName("country_id") val countryId: Int?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("business_phone_number") val businessPhoneNumber: String?,
    @SerializedName("business_phone_extension") val businessPhoneExtension: String?
)
