/*
 * Gson model of a limit group, made of an id, a title, a disabled flag, and lists of limit data
 * entries and fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserLimitDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("data")
    var data: List<UserLimitDataDto>,
    @SerializedName("disabled")
    var disabled: Boolean,
    @SerializedName("fields")
    var fields: List<UserLimitFieldDto>
)
