package app.repository

import app.network.dto.SbTokenRequest
import auth.RenbeViaTokenResponse

@Suppress("unused")
internal class RenbeViaSportsbookLambda(
    private val repository: DataRepository,
    private val isDemo: Boolean,
    private val language: String
) {

    /**
     * Fetches a new launch URL on every call and stores it in repository.profileStore. JobWaitLambda
     * reads it from there.
     */
    suspend operator fun invoke(): RenbeViaTokenResponse {
        return repository.accountApi.fetchCasinoLaunchData(
            SbTokenRequest(
                mobile = isDemo,
                launchFeature = "Sportsbook::RenbeViaSportsbook",
                platform = "renbevia-sportsbook",
                partnerId = 107,
                clientUrl = language
            )
        ).let {
            RenbeViaTokenResponse(url = it.url)
        }.also { repository.profileStore.put(it) }
    }
}
