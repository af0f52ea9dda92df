/*
 * Request body for obtaining a Dokobit PIN; method and type are non-null strings, while personal
 * code, phone and registration id are nullable.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class DokobitReceivePinDto(
    @SerializedName("method")
    val method: String,

    @SerializedName("personal_code")
    val personalCode: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("phone_number")
    val phone: String?,

    @SerializedName("registration_id")
    val registrationId: Int?
)
