/*
 * Forwards id, user id and optional value to the repository's sendEvent and returns its response;
 * exceptions reach the caller.
 */
package app.dynamicregistration

import app.registration3.DynamicRegistrationResponse
import app.registration4.RegistrationRepository

class RegistrationRetrier(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {

    suspend fun registerSafely(id: Long, userId: Long, value: Long?): DynamicRegistrationResponse =
        dynamicRegistrationRepository.sendEvent(id, userId, value)
}
