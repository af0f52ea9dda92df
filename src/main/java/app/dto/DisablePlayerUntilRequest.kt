package app.dto

import com.google.gson.annotations.SerializedName

/**
 * Request for disabling the player for a given period
 */
data class DisablePlayerUntilRequest(
    @SerializedName("password")
    val password: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("period")
    val period: String
)
