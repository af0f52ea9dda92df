/*
 * Backs SettingsApi with the VelveTec service and a license cache. setSetting gets a license
 * through networkBoundFlow, with the cache policy set by its flag. getSetting sends text for
 * validation and wraps the returned delay, and updateSettings asks the service to clear.
 */
package app.repository

import app.api2.VelvetecApi
import app.domain.SettingsApi
import app.model.CachePolicy
import app.preferences.LicensePreference
import app.resource.networkBoundFlow
import valvonix.ValidateVelveTecLocationDataDto
import lanvelin.VelveTecLicense
import lanvelin.NextVelveTecLocationCheckDelaySeconds as NextVelveTecLocationCheckDelay
import kotlinx.coroutines.flow.first

class VelveTecLicenseRepository(
    private val velveTecService: VelvetecApi,
    private val velveTecLicenseCache: LicensePreference,
) : SettingsApi {

    override suspend fun setSetting(mobile: Boolean): String {
        // The flag only sets the policy, and networkBoundFlow decides which of the two lambdas
        // below runs.
        val policy = if (
            mobile
        ) {
            CachePolicy.REMOTE
        } else
            CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE


        // Only the first emission is awaited, and its license value is returned.
        return networkBoundFlow(
            {
                val result = velveTecService.getVelvetecLicense()
                // The remote license is cached as a separate instance that has the same value,
                // then returned.
                VelveTecLicense(result.license).also {
                    velveTecLicenseCache.put(VelveTecLicense(result.license))
                }
            },
            {
                velveTecLicenseCache.get()
            },
            policy,
        ).first().value

    }

    override suspend fun getSetting(request: String): NextVelveTecLocationCheckDelay {
        val result = velveTecService.validateVelvetec(
            ValidateVelveTecLocationDataDto(text = request)
        )
        return NextVelveTecLocationCheckDelay(result.geoLocateIn)
    }

    override suspend fun updateSettings() {
        velveTecService.clearVelvetec()
    }
}
