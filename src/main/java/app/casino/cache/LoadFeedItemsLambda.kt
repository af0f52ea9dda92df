/*
 * Looks up the provider ids of games in one age category and maps each to a domain Provider.
 */
package app.casino.cache

import app.account2.AgeCategory
import app.cache.entity.toDomain
import app.casino.games.Provider

internal class LoadFeedItemsLambda(
    private val repository: CasinoGameRepository,
    private val request: AgeCategory,
) {
    suspend operator fun invoke(): List<Provider> {
        // Null ids and ids without a provider row are skipped, so the result can be shorter than
        // the id list.
        return repository.gameDetailsDao.getProviderIdsByAgeCategory(request.value).mapNotNull { providerId ->
            repository.providerDao.getProviderById(providerId ?: return@mapNotNull null)?.toDomain()
        }
    }
}
