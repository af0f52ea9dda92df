/*
 * Gson request body with one field, serialized under the key new_email.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ChangeEmailDto(
    @SerializedName("new_email") val newEmail: String
)
