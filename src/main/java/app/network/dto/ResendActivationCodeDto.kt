/*
 * Request body carrying only the registration_id whose activation code is resent.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ResendActivationCodeDto(
    @SerializedName("registration_id")
    private val registrationId: Int,
)
