package app.idenfy

import app.api2.AccountApi
import app.network.dto.IdenfyRegistrationRequest
import auth.IdenfyRegistrationResponse

/**
 * The identity check of a registration: asks the server for an identity-check session for
 * [registrationId] and returns the page to open in the verification web view.
 */
class IdenfyRegistrationUseCase(private val accountApi: AccountApi) {
    suspend operator fun invoke(registrationId: Int): IdenfyRegistrationResponse =
        accountApi.requestIdenfyToken(IdenfyRegistrationRequest(registrationId)).toDomain()
}
