/*
 * Gson maps the JSON fields key and token onto two non-null strings.
 */
package app.data.entity

import com.google.gson.annotations.SerializedName

data class AuthKeyWithTokenEntity(
    @SerializedName("key") val key: String,
    @SerializedName("token") val token: String,
)
