/*
 * Gson request body that carries an activation code and an integer type.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ActivateRequestedLimitRequest(
    @SerializedName("activation_code") val activationCode: String,
    @SerializedName("type") val type: Int
)
