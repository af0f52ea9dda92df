/*
 * Request body carrying a refresh token; the property token maps to the JSON key "refresh_token".
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class GrantAccessRequest(
    @SerializedName("refresh_token")
    val token: String
)
