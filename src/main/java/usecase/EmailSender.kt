package usecase

import app.api2.AccountApi
import app.network.dto.SendForgotPasswordEmailDataDto

/**
 * Sends the login reminder (forgot username) e-mail to the given address.
 */
class EmailSender(
    private val accountApi: AccountApi,
) {
    suspend fun sendEmail(email: String) {
        accountApi.requestLoginReminder(SendForgotPasswordEmailDataDto(email))
    }
}
