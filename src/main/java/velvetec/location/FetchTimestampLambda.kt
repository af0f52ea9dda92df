/*
 * Fetches a geolocation through the owner's gateway, passing a key read from the settings API and
 * a value from the main API converted to Long, then to text.
 */
package velvetec.location

import lanvelin.VelveTecLocation

class FetchTimestampLambda(
    private val owner: VelveTecLocationManagerImpl,
) {
    suspend fun run(): VelveTecLocation {
        val licenseKey = owner.settingsApi.setSetting(false) as String
        val timestamp = owner.mainApi.fetchWallet().toLong()
        return owner.velveTecGateway.fetchGeolocation(licenseKey, timestamp.toString(), true)
    }
}
