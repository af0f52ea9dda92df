/*
 * Declares the app-facing location operations: IP service state, one-shot geolocation, an
 * IP-change stream and its acknowledgement.
 */
package velvetec

import lanvelin.VelveTecLocation
import kotlinx.coroutines.flow.Flow

interface VelveTecGateway {
    fun isIpServiceRunning(): Boolean
    suspend fun fetchGeolocation(license: String, userId: String, ipDetectEnabled: Boolean): VelveTecLocation
    fun observeIpChanges(license: String, userId: String): Flow<VelveTecServiceImpl.VelveTecResult>
    fun acknowledgeIpSuccess()
}
