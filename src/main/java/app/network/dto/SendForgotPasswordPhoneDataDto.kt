/*
 * Gson request body with one login string, serialized under the key login.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class SendForgotPasswordPhoneDataDto(
    @SerializedName("login") val login: String,
)
