/*
 * Declares the registration contract. Suspending calls submit data, move steps or read status and
 * return DynamicRegistrationResponse, others read or reset the locally cached
 * DynamicRegistrationData, and a plain function exposes a flow of step-change updates.
 */
package app.registration4

import kotlinx.coroutines.flow.Flow
import app.registration2.DynamicRegistrationData
import app.registration3.DynamicRegistrationResponse

/**
 * Контракт репозитория регистрации.
 */
interface RegistrationRepository {
     /**
      * Takes and returns the same domain type, so a caller can send back an edited server
      * response.
      */
     suspend fun register(data: DynamicRegistrationResponse): DynamicRegistrationResponse
     suspend fun saveStatus(registrationId: Long, verified: Boolean)
     suspend fun loadCache(): DynamicRegistrationData
     suspend fun sendTimestamp(registrationId: Long): DynamicRegistrationResponse
     suspend fun processDevice(registrationSource: Int?): DynamicRegistrationResponse
     suspend fun sendEvent(registrationId: Long, step: Long, configurationId: Long?): DynamicRegistrationResponse
     suspend fun reportTimestamp(registrationId: Long)
     suspend fun clearState()
     /** The registration's state each time the server reports that it moved to another step. */
     fun observeStepChanges(): Flow<DynamicRegistrationResponse>
}
