/*
 * Requests casino launch parameters from the account API, copies them into a PlayerPayload and
 * caches the result in userInfoStore before returning it. The caller supplies the mobile flag and
 * the client URL, and the other request fields are fixed. VelveTecCacheClearLambda reads that same
 * store.
 */
package app.repository

import app.network.dto.SbTokenRequest
import auth.ParameterHolder
import auth.PlayerPayload

internal class LiveCasinoGameLambda(
    private val isEnabled: Boolean,
    private val clientUrl: String,
    private val casinoService: DataRepository
) : suspend () -> ParameterHolder {
    override suspend fun invoke(): ParameterHolder {
        // Only the parameters part of the response is kept.
        val result = casinoService.accountApi.fetchCasinoLaunchUrl(
            SbTokenRequest(
                mobile = isEnabled,
                launchFeature = "LiveCasinoGames::VelriMexTV",
                platform = "Lucky 7",
                partnerId = 33,
                clientUrl = clientUrl
            )
        ).parameters
        // Each field is copied one to one, except gameId, which takes the response's
        // defaultGameId.
        return ParameterHolder(
            PlayerPayload(
                apiUrl = result.apiUrl,
                clientUrl = result.clientUrl,
                partnerCode = result.partnerCode,
                partnerToken = result.partnerToken,
                language = result.language,
                gameId = result.defaultGameId,
                oddsFormat = result.oddsFormat,
                timezone = result.timezone,
                pageName = result.pageName,
                isMobile = result.isMobile,
                dateTimeFormat = result.dateTimeFormat
            )
        ).also {
            // Stored before returning, so VelveTecCacheClearLambda can read this result from the
            // cache without a network call.
            casinoService.userInfoStore.put(it)
        }
    }
}
