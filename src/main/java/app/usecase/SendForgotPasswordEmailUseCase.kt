package app.usecase

import app.api2.AccountApi
import app.network.dto.SendForgotPasswordEmailDataDto

/**
 * Sends the password reset e-mail again for [invoke]'s address, as the forgot-password success
 * screen's resend does.
 */
class SendForgotPasswordEmailUseCase(
    private val accountApi: AccountApi,
) {
    suspend operator fun invoke(email: String) {
        accountApi.sendPasswordResetEmail(SendForgotPasswordEmailDataDto(email))
    }
}
