package api.dto

import com.google.gson.annotations.SerializedName

/**
 * One province as the provinces endpoint lists it; a missing code stays null.
 */
data class ProvinceDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String?,
)
