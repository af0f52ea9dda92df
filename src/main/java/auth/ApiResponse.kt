package auth

/**
 * The answer to an itsme callback (login or registration): whether the player must set a new
 * password, and the reset code to set it with.
 */
data class ApiResponse(
    val passwordResetRequired: Boolean?,
    val resetToken: String?,
    /** The e-mail the identity app returned (personal details' e-mail update). */
    val email: String? = null,
    /** Whether the personal data were updated from the identity app (personal details' sync). */
    val synced: Boolean? = null,
)
