/*
 * Loads live games for a query and age filter, with an optional age bound on the ids, and maps
 * each row to GameDetails.
 */
package app.casino.cache

import app.account2.AgeCategory
import app.casino.games.GameDetails

internal class QueryItemsLambda(
    private val maxAgeMillis: Long,
    private val repository: CasinoGameRepository,
    private val includeHidden: Boolean,
    private val query: String,
    private val sourceFilter: AgeCategory?,
) {
    suspend operator fun invoke(): List<GameDetails> {
        val liveIds =
            if (maxAgeMillis == 0L) {
                repository.crossRefDao.getLiveGameIds(includeHidden)
            } else {
                repository.crossRefDao.getLiveGameIdsByProvider(includeHidden, maxAgeMillis)
            }
        // The hash set removes duplicate ids before the load.
        val gameIds = liveIds.toHashSet()
        val games = repository.loadGamesForProvider(query, gameIds, sourceFilter)
        // Rows that map to null are dropped.
        return games.mapNotNull { game -> repository.mapGameEntity(game) }
    }
}
