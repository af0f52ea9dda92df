/*
 * Deletes cached cross references, then games, then providers, one after another on the IO
 * dispatcher. No transaction is opened in this block, so if one delete throws, the deletes after
 * it do not run.
 */
package app.casino.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RunInTransactionBlock(
        val repository: CasinoGameRepository
) {

    // Clears the cached cross references, games and providers.
    suspend fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) {
            repository.crossRefDao.deleteAllCrossRefs()
            repository.gameDetailsDao.deleteAllGames()
            repository.providerDao.deleteProviders()
        }
    }
}
