/*
 * Request body sending a Google sign-in token under the key "token".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class GoogleSignInLoginDataDto(
    @SerializedName("token")
    val token: String
)
