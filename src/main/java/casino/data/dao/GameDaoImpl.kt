package casino.data.dao

import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.LastPlayedIdsEntryEntity

/**
 * Each DAO call builds a callable bound to this instance, which reads the adapter declared here.
 */
class GameDaoImpl(val database: CasinoDatabase_Impl) : GameDetailsUpsertDao {
    val insertAdapter = LastPlayedInserter(database)

    init {
        // Created but not kept.
        LastPlayedDeleter(database)
        LastPlayedCleaner(database)
    }

    override suspend fun upsertGameDetail(entity: LastPlayedIdsEntryEntity): Unit = n2.f_2.b(
        database,
        LastPlayedRemoveCallable(this@GameDaoImpl, entity),
    )
}
