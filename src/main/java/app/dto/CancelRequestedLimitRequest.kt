/*
 * Gson-mapped body pairing an activation code with a numeric limit type.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CancelRequestedLimitRequest(
    @SerializedName("activation_code")
    val activationCode: String,
    @SerializedName("type")
    val type: Int,
)
