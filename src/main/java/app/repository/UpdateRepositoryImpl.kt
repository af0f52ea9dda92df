package app.repository

import app.api2.DynamicUrlApi
import app.domain.LookupApi
import app.update.AppInfo

class UpdateRepositoryImpl(private val updateService: DynamicUrlApi) : LookupApi {

    /**
     * The input is the URL to fetch; the response gives the current version.
     */
    override suspend fun lookupValue(input: String): AppInfo =
            updateService.fetchFromUrl(input).run {
                AppInfo(
                        minimumSupportedVersion = minimumSupportedVersion,
                        currentVersion = currentVersion,
                        url = url
                )
            }
}
