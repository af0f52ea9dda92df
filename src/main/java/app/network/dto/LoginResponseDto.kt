/*
 * Gson model of a login response: playerId is a non-null Long and balance a private string, while
 * the tokens, authentication flag, status, registration id, code and tier-change flag are
 * nullable, and PlayerLoginRes nests a second registration id.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName("PlayerId")
    val playerId: Long,

    @SerializedName("Balance")
    private val balance: String,

    @SerializedName("auth_key")
    val authKey: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?,

    @SerializedName("authentication_required")
    val authenticationRequired: Boolean?,

    @SerializedName("PlayerLoginRes")
    val playerLoginRes: PlayerLoginResDto?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("registration_id")
    val registrationId: Int?,

    @SerializedName("Code")
    val code: Int?,

    @SerializedName("loyalty_program_tier_changed")
    val loyaltyProgramTierChanged: Boolean?,
)
