package app.registration

import com.google.gson.annotations.SerializedName

/**
 * One item of a registration step as the server sends it; type is the item kind's code.
 */
data class StepItemDto(
    @SerializedName("Type") val type: Int?,
    @SerializedName("Value") val value: String?,
    @SerializedName("DefaultValue") val defaultValue: String?,
    @SerializedName("TypeName") val typeName: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Group") val group: String?,
    @SerializedName("Handlers") val handlers: List<String>?,
    @SerializedName("IsMandatory") val isMandatory: Boolean,
    @SerializedName("Hidden") val hidden: Boolean,
    @SerializedName("FormatRegex") val formatRegex: String?,
    @SerializedName("FormatDisplay") val formatDisplay: String?,
    @SerializedName("Format") val format: String?,
    @SerializedName("HasErrors") val hasErrors: Boolean,
    @SerializedName("Error") val error: String?,
    @SerializedName("AdditionalData") val additionalData: Map<String, Any>?,
    @SerializedName("Values") val values: List<StepItemValueDto>?
)
