/*
 * Implements ProviderDao by passing callables to CoroutinesRoom.execute. Task calls run in a
 * transaction. Reads run outside one, with a CancellationSignal and bound RoomSQLiteQuery
 * arguments. Each result is cast to the declared return type.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.ProviderEntity

class ProviderDaoImpl(@JvmField val database: CasinoDatabase_Impl) : ProviderDao {
    /**
     * Three statement holders are built once from the shared database, and each task receives this
     * DAO.
     */
    @JvmField val insertAdapter = ProviderInsertAdapter(database)
    @JvmField val deleteAdapter = ProviderUpdateAdapter(database)
    @JvmField val updateAdapter = ClearProvidersStatement(database)
    override suspend fun insertProviders(items: LinkedHashSet<ProviderEntity>): Unit = CoroutinesRoom.execute(database, true, InsertFavoriteIdsTask(this@ProviderDaoImpl, items),
    ) as Unit

    override suspend fun deleteProviders(): Unit = CoroutinesRoom.execute(database, true, ClearFavoriteIdsTask(this@ProviderDaoImpl),
    ) as Unit

    override suspend fun getAllProviders(): List<ProviderEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM providers", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(),
            GameListQuery2(this@ProviderDaoImpl, query)
        ) as List<ProviderEntity>
    }

    override suspend fun upsertProvider(item: ProviderEntity): Unit = CoroutinesRoom.execute(database, true, InsertGameTask(this@ProviderDaoImpl, item),
    ) as Unit

    override suspend fun getProviderById(id: Long): ProviderEntity? {
        // The id binds to placeholder 1; the cast admits null, matching the nullable return when
        // no row has that id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM providers WHERE id=?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(database, false, CancellationSignal(),
            GameByIdQuery(this@ProviderDaoImpl, query)
        ) as ProviderEntity?
    }
}
