package casino.data.dao

import android.os.CancellationSignal
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.ProviderEntity

/**
 * Each call builds a callable bound to this instance, which reads the adapters declared here.
 */
class ProviderDaoImpl(val database: CasinoDatabase_Impl) : ProviderDao {
    val insertAdapter = GameInserter(database)
    val deleteAdapter = GameUpdater(database)
    val updateAdapter = ClearProvidersStatement(database)
    /**
     * A LinkedHashSet drops duplicate providers and keeps their order before the write runs.
     */
    override suspend fun insertProviders(items: LinkedHashSet<ProviderEntity>): Unit = n2.f_2.b(
        database,
        InsertFavoriteIdsTask(this@ProviderDaoImpl, items),
    )

    override suspend fun deleteProviders(): Unit = n2.f_2.b(
        database,
        ClearFavoriteIdsTask(this@ProviderDaoImpl),
    )

    override suspend fun getAllProviders(): List<ProviderEntity> {
        // The first argument is the placeholder count, so it is zero for this SQL.
        val query = n2.w_2.i(0, "SELECT * FROM providers")
        return n2.f_2.a(
            database,
            CancellationSignal(),
            GameListQuery2(this@ProviderDaoImpl, query)
        )
    }

    override suspend fun upsertProvider(item: ProviderEntity): Unit = n2.f_2.b(
        database,
        InsertGameTask(this@ProviderDaoImpl, item),
    )

    override suspend fun getProviderById(id: Long): ProviderEntity? {
        val query = n2.w_2.i(1, "SELECT * FROM providers WHERE id=?")
        // SQLite bind indexes start at 1; this fills the single id placeholder.
        query.p0(1, id)
        return n2.f_2.a(
            database,
            CancellationSignal(),
            GameByIdQuery(this@ProviderDaoImpl, query)
        )
    }
}
