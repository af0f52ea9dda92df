/*
 * Wraps the single string that Gson reads from the JSON token field.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName

data class RefreshTokenEntity(
    @SerializedName("token") val token: String,
)
