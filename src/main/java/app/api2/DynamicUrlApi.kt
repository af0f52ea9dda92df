/*
 * Fetches app version info from a URL the caller supplies; an absolute @Url replaces the base URL.
 */
package app.api2

import appversion.AppVersionInfo
import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicUrlApi {

    @GET
    suspend fun fetchFromUrl(@Url url: String): AppVersionInfo
}
