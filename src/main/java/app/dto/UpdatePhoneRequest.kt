/*
 * Request body for changing a phone number, with an optional password.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdatePhoneRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("password") val password: String?
)
