/*
 * Describes one limit field by a string id and type, plus a disabled flag, from lowercase JSON
 * keys.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserLimitFieldDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("disabled")
    val disabled: Boolean,
)
