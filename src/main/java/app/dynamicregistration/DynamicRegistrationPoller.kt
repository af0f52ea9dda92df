/*
 * Loads the registration cache once and clears repository state only when the cache reports
 * isItsMe; otherwise returns without change.
 */
package app.dynamicregistration

import app.registration4.RegistrationRepository

class DynamicRegistrationPoller(
    private val dynamicRegistrationRepository: RegistrationRepository,
) {

    suspend fun pollUntilRegistered() {
        val cache = dynamicRegistrationRepository.loadCache()
        if (!cache.isItsMe) return
        dynamicRegistrationRepository.clearState()
    }
}
