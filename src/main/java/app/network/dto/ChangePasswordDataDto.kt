/*
 * Gson request body sending the new and old passwords under snake_case keys.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordDataDto(
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("old_password") val oldPassword: String,
)
