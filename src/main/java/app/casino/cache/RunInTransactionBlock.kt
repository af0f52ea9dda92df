package app.casino.cache

import Lc.E0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RunInTransactionBlock(
        val repository: CasinoGameRepository
) {

    // Clears the cached cross references, games and providers.
    suspend fun CoroutineScope.invoke() {
        // Cross references are deleted before the games and providers they point to.
        withContext(E0_2.b) {
            repository.crossRefDao.deleteAllCrossRefs()
            repository.gameDetailsDao.deleteAllGames()
            repository.providerDao.deleteProviders()
        }
    }
}
