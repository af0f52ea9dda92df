/*
 * Carries a registration's ids, its status, one step's data and extra values.
 */
package app.registration3

/**
 * Only the id, status and step data are non-null; the other fields may be null.
 */
data class DynamicRegistrationResponse(
    val registrationId: Long,
    val registrationHash: String?,
    val playerId: Long?,
    val franchiseId: Long?,
    val companyId: Long?,
    val totalSteps: Long?,
    val rejectReason: String?,
    val registrationStatus: RegistrationStatus,
    val stepData: StepData,
    val additionalData: Map<String, Any?>?
)
