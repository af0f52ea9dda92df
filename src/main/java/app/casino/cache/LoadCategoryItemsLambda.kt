/*
 * Turns each live provider id from the cross-ref table into a domain Provider, dropping any id
 * whose provider row is missing.
 */
package app.casino.cache

import app.cache.entity.toDomain
import app.casino.games.Provider

internal class LoadCategoryItemsLambda(
    private val repository: CasinoGameRepository,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke(): List<Provider> {
        return repository.crossRefDao.getLiveProviderIds(forceRefresh).mapNotNull { providerId ->
            repository.providerDao.getProviderById(providerId)?.toDomain()
        }
    }
}
