/*
 * Returns the cached registration id, or null when loading the cache throws.
 */
package app.dynamicregistration

import app.registration4.RegistrationRepository

class ResponseValueFetcher(
    private val dynamicRegistrationRepository: RegistrationRepository
) {

    suspend fun fetchValue(): Long? =
        runCatching { dynamicRegistrationRepository.loadCache().id }.getOrNull()
}
