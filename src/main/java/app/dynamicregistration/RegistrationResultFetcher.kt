/*
 * Sends a timestamp through the registration repository and wraps the outcome: a returned response
 * becomes Success and any thrown exception becomes Failure, so callers branch on the sealed type
 * instead of catching.
 */
package app.dynamicregistration

import app.registration3.DynamicRegistrationResponse
import app.registration4.RegistrationRepository

class RegistrationResultFetcher(
        private val dynamicRegistrationRepository: RegistrationRepository,
) {

    suspend fun fetchRegistration(timestamp: Long): RegistrationResult {
        return runCatching { dynamicRegistrationRepository.sendTimestamp(timestamp) }
            .fold(RegistrationResult::Success, RegistrationResult::Failure)
    }

    sealed interface RegistrationResult {

        data class Success(val response: DynamicRegistrationResponse) : RegistrationResult

        data class Failure(val throwable: Throwable) : RegistrationResult
    }
}
