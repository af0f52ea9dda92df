package app.registration3

/**
 * Status of a registration, as the server codes it in RegistrationStatus. Ordinals 0 to 2 end a
 * registration; 3 and 4 are resumed.
 */
enum class RegistrationStatus(val code: Int) {
    FAILED(0),
    PENDING_APPROVAL(1),
    DOCUMENTS_REQUIRED(2),
    IN_PROGRESS(3),
    COMPLETED(4),
}
