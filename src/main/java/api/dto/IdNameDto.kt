package api.dto

import com.google.gson.annotations.SerializedName

/**
 * An id with its display name, as the contact form types endpoint lists them.
 */
data class IdNameDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
)
