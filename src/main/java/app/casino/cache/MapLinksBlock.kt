/*
 * Reads every cached provider row and converts each to a domain provider, keeping the order the
 * DAO returns.
 */
package app.casino.cache

import app.cache.entity.toDomain
import app.casino.games.Provider
import kotlinx.coroutines.CoroutineScope

private class MapLinksBlock(
    val repository: CasinoGameRepository
){
    suspend fun CoroutineScope.invoke() : List<Provider> {
        return repository.providerDao.getAllProviders().map { it.toDomain() }
    }
}
