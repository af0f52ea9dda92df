/*
 * JSON shape of one registration step, with its items and extra data, as read by Gson.
 */
package app.registration

import com.google.gson.annotations.SerializedName

data class StepDataDto(
    @SerializedName("Id") val id: Long,
    @SerializedName("ConfigurationId") val configurationId: Long,
    @SerializedName("Step") val step: Long,
    @SerializedName("Name") val name: String,
    @SerializedName("IsFinal") val isFinal: Boolean,
    @SerializedName("Handlers") val handlers: List<String>?,
    @SerializedName("HasError") val hasError: Boolean,
    @SerializedName("Error") val error: String?,
    @SerializedName("Items") val items: List<StepItemDto>,
    @SerializedName("AdditionalData") val additionalData: Map<String, Any?>?
)
