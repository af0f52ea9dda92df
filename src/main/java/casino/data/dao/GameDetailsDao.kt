/*
 * Suspending contract for cached game details: writing and deleting GameDetailsEntity values, and
 * reads that fetch all games, one game by id, games by id list, category or age category, distinct
 * themes and provider ids, and name searches narrowed by an id list and optionally an age
 * category.
 */
package casino.data.dao

import app.cache.entity.GameDetailsEntity
import java.util.LinkedHashSet

interface GameDetailsDao {

    suspend fun insertGame(game: GameDetailsEntity)

    suspend fun deleteGamesByIds(gameIds: LinkedHashSet<GameDetailsEntity>)

    suspend fun deleteAllGames()

    suspend fun getAllGames(): List<GameDetailsEntity>

    suspend fun getDistinctThemes(): List<String?>

    suspend fun searchGamesByNameAndIds(query: String, providerIds: List<Long>): List<GameDetailsEntity>

    suspend fun getGamesByAgeCategory(ageCategory: String): List<GameDetailsEntity>

    suspend fun getGameById(gameId: Long): GameDetailsEntity?

    suspend fun getProviderIdsByAgeCategory(ageCategory: String): List<Long?>

    suspend fun searchGamesByNameIdsAndAgeCategory(
        query: String,
        providerIds: List<Long>,
        ageCategory: String
    ): List<GameDetailsEntity>

    suspend fun getGamesByIds(gameIds: List<Long>): List<GameDetailsEntity>

    suspend fun getGamesByCategory(categoryId: Long): List<GameDetailsEntity>
}
