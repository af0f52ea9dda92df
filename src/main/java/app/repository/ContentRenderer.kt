/*
 * Fetches launch parameters from the account API with a fixed request, keeps only franchise, token
 * and country, and stores the result in valuePreference, which DismissAction reads back without a
 * network call.
 */
package app.repository

import app.network.dto.SbTokenRequest
import auth.ResultHolder
import auth.ResultPayload

internal class ContentRenderer(
    private val repository: DataRepository
) : suspend () -> ResultHolder {
    override suspend fun invoke(): ResultHolder {
        val result = repository.accountApi.fetchCasinoLaunchStatus(
            SbTokenRequest(
                mobile = false,
                launchFeature = "Sportsbook::PelveVan",
                platform = "pelvevan-sportsbook",
                partnerId = 63,
                clientUrl = "en"
            )
        )
        val resultPayload = result.parameters
        return ResultHolder(ResultPayload(
            franchise = resultPayload.franchise,
            token = resultPayload.token,
            country = resultPayload.country
        )).also {
            // Stored before the value is returned, so any later read of valuePreference sees this
            // result.
            repository.valuePreference.put(it)
        }
    }
}
