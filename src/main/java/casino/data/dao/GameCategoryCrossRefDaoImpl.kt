/*
 * Implements GameCategoryCrossRefDao against the game_details_and_category_cross_ref table. The
 * bulk write and the clear go to callables run by CoroutinesRoom.execute inside a transaction.
 * Each read builds a pooled RoomSQLiteQuery, binds its arguments by 1-based index, and runs a
 * per-query callable outside a transaction, with a CancellationSignal so coroutine cancellation
 * can stop the query. The delete and insert adapters are created once per DAO from the shared
 * database and are public JvmFields, reachable by the callables that receive this DAO.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import java.util.LinkedHashSet
import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity

@Suppress("UNCHECKED_CAST")
class GameCategoryCrossRefDaoImpl(
    @JvmField val database: CasinoDatabase_Impl,
) : GameCategoryCrossRefDao {
    @JvmField val deletionAdapter: CrossRefDelete =
        CrossRefDelete(database)
    @JvmField val insertionAdapter: CrossRefInsert =
        CrossRefInsert(database)

    /**
     * The whole set is handed to one callable under a single transaction, so a failure part way
     * rolls back every row it wrote. LinkedHashSet keeps insertion order and drops duplicate
     * entities.
     */
    public override suspend fun updateCrossRefs(crossRefs: LinkedHashSet<GameDetailsCategoryProviderCrossRefEntity>) {
        return CoroutinesRoom.execute(database, true, CrossRefBulkInsert(this, crossRefs)) as Unit
    }

    /**
     * Runs in a transaction like the bulk write; it takes no arguments.
     */
    public override suspend fun deleteAllCrossRefs() {
        return CoroutinesRoom.execute(database, true, CrossRefDeleteAll(this)) as Unit
    }

    /**
     * count(game_id) counts rows whose game_id is not NULL. A category with no rows gives 0, not
     * an error.
     */
    public override suspend fun countGamesInCategory(categoryId: Long): Int {
        val _sql: String =
            "SELECT count(game_id) FROM game_details_and_category_cross_ref WHERE category_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, categoryId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, IntScalarQuery(this, _statement)) as Int
    }

    public override suspend fun getLiveGameIds(isLive: Boolean): List<Long> {
        val _sql: String =
            "SELECT game_id FROM game_details_and_category_cross_ref WHERE is_live = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // SQLite has no boolean type, so the flag is bound as 1 or 0; true finds rows stored with
        // is_live = 1.
        _statement.bindLong(1, if (isLive) 1L else 0L)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQueryB(this, _statement)) as List<Long>
    }

    public override suspend fun getCategoryIdsForGame(gameId: Long): List<Long> {
        val _sql: String =
            "SELECT category_id FROM game_details_and_category_cross_ref WHERE game_id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, gameId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQueryC(this, _statement)) as List<Long>
    }

    /**
     * DISTINCT collapses repeated provider ids, so a provider with five live games appears once.
     */
    public override suspend fun getLiveProviderIds(isLive: Boolean): List<Long> {
        val _sql: String =
            "SELECT DISTINCT provider_id FROM game_details_and_category_cross_ref WHERE is_live = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, if (isLive) 1L else 0L)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQueryI(this, _statement)) as List<Long>
    }

    /**
     * Rows are ordered by the cross-ref id before LIMIT applies, so the same call returns the same
     * prefix. With limit 3 and ids 10, 11, 12, 13 in that category, only the game_ids of rows 10
     * to 12 come back. SQLite treats a negative LIMIT as no limit, so -1 returns every row.
     */
    public override suspend fun getGameIdsByCategoryLimit(categoryId: Long, limit: Int): List<Long>
        {
        val _sql: String =
            "SELECT game_id FROM game_details_and_category_cross_ref WHERE category_id = ? ORDER BY id limit ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, categoryId)
        // LIMIT is bound as the second argument, after category_id at index 1, matching
        // placeholder order in the SQL.
        _statement.bindLong(2, limit.toLong())
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQueryJ(this, _statement)) as List<Long>
    }

    /**
     * Both filters must match. isLive is bound as 1 or 0 at index 1 and providerId at index 2.
     * DISTINCT removes a game listed under several categories for the same provider.
     */
    public override suspend fun getLiveGameIdsByProvider(isLive: Boolean, providerId: Long):
            List<Long> {
        val _sql: String =
            "SELECT DISTINCT game_id FROM game_details_and_category_cross_ref WHERE is_live = ? AND provider_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        _statement.bindLong(1, if (isLive) 1L else 0L)
        _statement.bindLong(2, providerId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, LongListQueryK(this, _statement)) as List<Long>
    }
}
