package app.idenfy

import app.api2.AccountApi
import auth.IdenfyRegistrationResponse

/**
 * The identity check of a signed-in player: asks the server for an identity-check session and
 * returns the page to open in the verification web view.
 */
class IdenfyVerificationUseCase(private val accountApi: AccountApi) {
    suspend operator fun invoke(): IdenfyRegistrationResponse = accountApi.getVerificationIdenfyToken().toDomain()
}
