/*
 * Nested login result that carries the registration id under the JSON key RegistrationId.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class PlayerLoginResDto(
    @SerializedName("RegistrationId")
    val registrationId: Int
)
