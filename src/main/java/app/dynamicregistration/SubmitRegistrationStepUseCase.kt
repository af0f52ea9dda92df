package app.dynamicregistration

import app.registration3.DynamicRegistrationResponse
import app.registration4.RegistrationRepository

class SubmitRegistrationStepUseCase(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {

    /**
     * Sends the filled step and returns the response for the step that follows.
     */
    suspend fun submit(request: DynamicRegistrationResponse): DynamicRegistrationResponse =
        dynamicRegistrationRepository.register(request)
}
