package auth

/**
 * The answer to an itsme callback (login or registration): whether the player must set a new
 * password, and the reset code to set it with.
 */
data class ApiResponse(
    val passwordResetRequired: Boolean?,
    val resetToken: String?,
)
