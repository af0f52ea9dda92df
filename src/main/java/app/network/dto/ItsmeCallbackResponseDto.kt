/*
 * Gson response model for the Itsme callback: player id and login stay private, the reset,
 * personal-data and email values are public, and every property defaults to null or false.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ItsmeCallbackResponseDto(
    @SerializedName("PlayerId") private val playerId: Long? = null,
    @SerializedName("Login") private val login: String? = null,
    @SerializedName("PasswordResetRequired") val passwordResetRequired: Boolean = false,
    @SerializedName("PasswordResetCode") val passwordResetCode: String? = null,
    @SerializedName("PersonalDataUpdated") val personalDataUpdated: Boolean = false,
    @SerializedName("PrefilledEmail") val prefilledEmail: String? = null,
)
