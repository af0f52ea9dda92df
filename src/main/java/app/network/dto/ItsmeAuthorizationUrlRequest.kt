/*
 * Request body with a nullable redirect_uri and type, serialized by Gson.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ItsmeAuthorizationUrlRequest(
    @SerializedName("redirect_uri") private val redirectUri: String?,
    @SerializedName("type") private val type: String?,
)
