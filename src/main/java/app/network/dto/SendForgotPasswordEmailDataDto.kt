/*
 * Gson request body with one email field, serialized under the key email.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class SendForgotPasswordEmailDataDto(
    @SerializedName("email") val email: String,
)
