package app.registration

import com.google.gson.annotations.SerializedName

/**
 * One choice of a registration step item as the server sends it.
 */
data class StepItemValueDto(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ParentId") val parentId: String?,
    @SerializedName("ParentName") val parentName: String?
)
