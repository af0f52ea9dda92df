/*
 * One country record read by Gson; its keys mix capitalized names ("ID", "Name") with snake_case
 * ones, so each field maps only through its annotation.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("ID")
    var id: Int,
    @SerializedName("Name")
    var name: String,
    @SerializedName("phone_code")
    var phoneCode: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("code_extended")
    var codeExtended: String,
    @SerializedName("is_hidden")
    var isHidden: Boolean
)
