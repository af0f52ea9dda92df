/*
 * Implements FavoriteGameDao over the favorite_game_ids table by passing query objects and task
 * callables to CoroutinesRoom. Task calls run with inTransaction true. One-shot reads run outside
 * a transaction with a CancellationSignal, and the single-id lookup is exposed as a Flow. Each
 * result is cast to the interface's type, and the class-level suppression covers those unchecked
 * casts.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import kotlinx.coroutines.flow.Flow
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.FavoriteGameEntryEntity

@Suppress("UNCHECKED_CAST")
class FavoriteGameDaoImpl(@JvmField val database: CasinoDatabase_Impl) : FavoriteGameDao {
    /**
     * The four statement holders are created once per DAO from the shared database, and every task
     * receives this DAO.
     */
    @JvmField val insertAdapter = FavoriteGameIdInsertAdapter(database)
    @JvmField val deleteAdapter = FavoriteGameIdReplaceAdapter(database)
    @JvmField val updateAdapter = DeleteFavoriteGameStatement(database)
    @JvmField val upsertAdapter = ClearFavoriteGamesStatement(database)
    override fun observeFavoriteIds(id: Long): Flow<FavoriteGameEntryEntity?> {
        // Placeholder 1 takes the game_id: SQLite arguments are numbered from 1, and acquire is
        // told there is exactly one.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_game_ids WHERE game_id=?", 1)
        query.bindLong(1, id)
        // Room reruns the query whenever favorite_game_ids is invalidated, so each change to that
        // table emits a fresh value to collectors.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("favorite_game_ids"),
            FavoriteGameByIdQuery(this@FavoriteGameDaoImpl, query)
        ) as Flow<FavoriteGameEntryEntity?>
    }

    override suspend fun clearFavorites(): Unit = CoroutinesRoom.execute(database, true, ClearSearchSuggestionsTask(this@FavoriteGameDaoImpl),
    ) as Unit

    override suspend fun upsertFavorite(entity: ArrayList<FavoriteGameEntryEntity>): Unit = CoroutinesRoom.execute(database, true, InsertSuggestionsTask(this@FavoriteGameDaoImpl, entity),
    ) as Unit

    override suspend fun getAllFavoriteIds(): List<FavoriteGameEntryEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_game_ids", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(),
            FavoriteGameIdsQuery(this@FavoriteGameDaoImpl, query)
        ) as List<FavoriteGameEntryEntity>
    }

    override suspend fun removeFavorite(id: Long): Unit = CoroutinesRoom.execute(database, true, DeleteFavoriteByIdTask(this@FavoriteGameDaoImpl, id),
    ) as Unit

    override suspend fun insertFavorites(entity: FavoriteGameEntryEntity): Unit = CoroutinesRoom.execute(database, true, RemoveFavoriteGameTask(this@FavoriteGameDaoImpl, entity),
    ) as Unit
}
