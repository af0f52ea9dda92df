/*
 * Registration response model: a non-null player id with nullable auth_key, token, refresh_token
 * and registration_id, using the same token keys as the login response.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class RegistrationResponseDto(
    @SerializedName("PlayerId")
    val playerId: Long,

    @SerializedName("auth_key")
    val authKey: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?,

    @SerializedName("registration_id")
    val registration_id: Int?,
)
