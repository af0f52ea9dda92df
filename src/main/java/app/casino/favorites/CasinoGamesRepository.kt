/*
 * Reads providers from the local cache and, when details are requested, enriches them with remote
 * provider data queried using the user's status. Only remote providers that also exist in the
 * cache are kept. If none match, the cached list is returned unchanged.
 */
package app.casino.favorites

import app.api.ConfirmationApi
import app.cache.entity.toDomain
import app.casino.games.Provider
import app.session.SessionComponent
import app.usecase.UserSessionUseCase
import casino.data.dao.GameCategoryCrossRefDao
import casino.data.dao.ProviderDao
import casino.dto.applyProviderAdditional
import network.api.CasinoApi

class CasinoGamesRepository(
    private val providerEntityDao: ProviderDao,
    private val casinoService: CasinoApi,
    private val gameDetailsCategoryProviderCrossRefEntityDao: GameCategoryCrossRefDao,
    private val dispatcherProvider: SessionComponent,
    private val getUserPreferredLanguageUseCase: UserSessionUseCase
) : ConfirmationApi {

    override suspend fun confirm(withDetails: Boolean): List<Provider> {
        // Wrapped in an ArrayList because buildProviderMatches takes that type; the same list is
        // also the fallback result.
        val cachedProviders = ArrayList(providerEntityDao.getAllProviders().map { it.toDomain() })

        if (!withDetails) return cachedProviders
        return buildProviderMatches(cachedProviders) ?: cachedProviders
    }

    private suspend fun buildProviderMatches(cachedProviders: ArrayList<Provider>): List<Provider>? {
        // The user status supplies the country, company and currency filters for the provider
        // query, so it must be fetched first.
        val userStatus = casinoService.getUserStatus()
        val additionalInfo = casinoService.getProviders(
            locale = getUserPreferredLanguageUseCase.userRepository.getAccessToken(),
            countryCode = userStatus.countryCode,
            company = userStatus.companyId,
            countryId = userStatus.countryId,
            currency = userStatus.currencyId,
            platform = "android",
        ).items

        // Remote providers without a cached counterpart are skipped
        val results = additionalInfo.mapNotNull { remote ->
            val cached = cachedProviders.find { it.id == remote.id } ?: return@mapNotNull null
            // Each kept remote provider is combined with its cached match by id; if cached ids
            // repeat, find uses the first.
            remote.applyProviderAdditional(cached)
        }

        // Null when nothing matched, for example three remote ids with none in the cache, so
        // confirm falls back to the cached list.
        return results.takeIf { it.isNotEmpty() }
    }
}
