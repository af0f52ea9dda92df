/*
 * Declares access to favorite entries: a Flow that watches one entry by id, plus suspend calls to
 * read all, insert, bulk upsert, remove by id and clear.
 */
package casino.data.dao

import kotlinx.coroutines.flow.Flow

import app.cache.entity.FavoriteGameEntryEntity

interface FavoriteGameDao {
    fun observeFavoriteIds(id: Long): Flow<FavoriteGameEntryEntity?>

    suspend fun clearFavorites()

    suspend fun upsertFavorite(insertSafe: ArrayList<FavoriteGameEntryEntity>)

    suspend fun getAllFavoriteIds(): List<FavoriteGameEntryEntity>

    suspend fun removeFavorite(id: Long)

    suspend fun insertFavorites(entity: FavoriteGameEntryEntity)
}
