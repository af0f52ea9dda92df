/*
 * Builds the game list for one category. It reads the category's game ids, loads those entities in
 * chunks, and maps them concurrently with async in the receiver scope. It then keeps only games
 * matching the optional provider and theme, and sorts by name when a sort order is set.
 */
package app.casino.cache

import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.SortBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FilterAndSortEntriesBlock(
val categoryId: Long?,
val repository: CasinoGameRepository,
val filter: Filters?
) {

    suspend operator fun CoroutineScope.invoke(): List<GameDetails> {
        // A null category id gives an empty id list, so the whole result is empty.
        val gameIds = categoryId?.let { id -> repository.gameDetailsDao.getGamesByCategory(id).map { it.gameId } }.orEmpty()
        val tempList = repository.loadGamesByIdsInChunks(gameIds).map {
            async { repository.mapGameEntity(it) }
        }.awaitAll().filterNotNull()
        val provider = filter?.provider
        val theme = filter?.theme
        val filtered = tempList.filter { (provider == null || it.provider == provider) && (theme == null || it.theme == theme)  }
        // With no filter or no sortBy, the filtered list keeps its load order.
        return filter?.sortBy?.let { sortBy->
            when (sortBy) {
                SortBy.ASCENDING -> filtered.sortedWith(AscendingEntryComparator())
                SortBy.DESCENDING -> filtered.sortedWith(DescendingEntryComparator())
            }
        } ?: filtered
    }
}
