/*
 * Login request body: login and password are required, and pin may be null.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class LoginDataDto(
        @SerializedName("login")
        private val login: String,

        @SerializedName("password")
        private val password: String,

        @SerializedName("pin")
        private val pin: String?
)
