/*
 * Gson request body that activates a registration, sending its numeric id, the activation code and
 * the password.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ActivateRegistrationDto(
    @SerializedName("registration_id") val registrationId: Int,
    @SerializedName("activation_code") val code: String,
    @SerializedName("password") val password: String
)
