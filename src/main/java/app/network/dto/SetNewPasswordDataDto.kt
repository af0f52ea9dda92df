/*
 * Gson request body with the new password, the reset code and a nullable email, which a default
 * Gson instance leaves out when null.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class SetNewPasswordDataDto(
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("reset_code") val resetCode: String,
    @SerializedName("email") val email: String?
)
