/*
 * Loads cached game entities for the given ids through the repository's chunked loader, then maps
 * each to game details, dropping any whose mapping returns null and keeping load order.
 */
package app.casino.cache

import app.casino.games.GameDetails
import kotlinx.coroutines.CoroutineScope

internal class CollectEntriesBlock(
    val repository: CasinoGameRepository,
    val ids: List<Long>
) {

    suspend fun CoroutineScope.invoke(): List<GameDetails> {
        val entities =  repository.loadGamesByIdsInChunks(ids)
        return entities.mapNotNull { repository.mapGameEntity(it) }
    }
}
