package app.registration

import com.google.gson.annotations.SerializedName

/**
 * Gson maps PascalCase JSON keys. Gson does not enforce Kotlin nullability, so a missing key still
 * yields null.
 */
data class DynamicRegistrationResponseDto(
    @SerializedName("RegistrationId") val registrationId: Long,
    @SerializedName("RegistrationHash") val registrationHash: String?,
    @SerializedName("RegistrationStatus") val registrationStatus: Int?,
    @SerializedName("PlayerId") val playerId: Long?,
    @SerializedName("FranchiseId") val franchiseId: Long?,
    @SerializedName("CompanyId") val companyId: Long?,
    @SerializedName("TotalSteps") val totalSteps: Long?,
    @SerializedName("RejectReason") val rejectReason: String?,
    @SerializedName("StepData") val stepData: StepDataDto,
    @SerializedName("AdditionalData") val additionalData: Map<String, Any?>?
)
