/*
 * Suspending contract over game/category cross-reference rows: bulk write, clear, and lookups
 * returning a count or id lists filtered by category, game, provider or a live flag.
 */
package casino.data.dao

import java.util.LinkedHashSet
import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity

interface GameCategoryCrossRefDao {

    suspend fun updateCrossRefs(crossRefs: LinkedHashSet<GameDetailsCategoryProviderCrossRefEntity>)

    suspend fun deleteAllCrossRefs()

    suspend fun countGamesInCategory(categoryId: Long): Int

    suspend fun getLiveGameIds(isLive: Boolean): List<Long>

    suspend fun getCategoryIdsForGame(gameId: Long): List<Long>

    suspend fun getLiveProviderIds(isLive: Boolean): List<Long>

    suspend fun getGameIdsByCategoryLimit(categoryId: Long, limit: Int): List<Long>

    suspend fun getLiveGameIdsByProvider(isLive: Boolean, providerId: Long): List<Long>

}
