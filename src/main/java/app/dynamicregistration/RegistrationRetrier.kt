package app.dynamicregistration

import app.registration4.RegistrationRepository

class RegistrationRetrier(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {

    /**
     * Exceptions from sendEvent reach the caller, and value may be null.
     */
    suspend fun registerSafely(id: Long, userId: Long, value: Long?): Unit =
        dynamicRegistrationRepository.sendEvent(id, userId, value)
}
