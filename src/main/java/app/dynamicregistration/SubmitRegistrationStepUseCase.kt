package app.dynamicregistration

import app.registration3.DynamicRegistrationResponse
import app.registration4.RegistrationRepository

/** Sends a filled-in registration step and answers the server's next step. */
class SubmitRegistrationStepUseCase(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {
    suspend operator fun invoke(step: DynamicRegistrationResponse): DynamicRegistrationResponse =
        dynamicRegistrationRepository.register(step)

    suspend fun submit(step: DynamicRegistrationResponse): DynamicRegistrationResponse = invoke(step)
}
