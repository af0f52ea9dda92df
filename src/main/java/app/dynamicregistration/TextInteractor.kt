package app.dynamicregistration

import app.registration3.DynamicRegistrationResponse
import app.registration4.RegistrationRepository

/**
 * Starts a new registration on the server; the repository keeps the hash it answers with.
 */
class TextInteractor(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {
    suspend fun start(registrationSource: Int?): DynamicRegistrationResponse =
        dynamicRegistrationRepository.processDevice(registrationSource)
}
