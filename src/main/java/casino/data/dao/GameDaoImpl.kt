/*
 * Implements GameDetailsUpsertDao: upsertGameDetail runs LastPlayedRemoveCallable with the given
 * LastPlayedIdsEntryEntity inside a Room transaction.
 */
package casino.data.dao

import androidx.room.CoroutinesRoom

import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import app.cache.entity.LastPlayedIdsEntryEntity

class GameDaoImpl(@JvmField val database: CasinoDatabase_Impl) : GameDetailsUpsertDao {
    @JvmField val deleteAdapter = LastPlayedInsertAdapter(database)

    init {
        // Created but not kept.
        LastPlayedDeleteAdapter(database)
        LastPlayedDeleteAllQuery(database)
    }

    override suspend fun upsertGameDetail(entity: LastPlayedIdsEntryEntity): Unit = CoroutinesRoom.execute(database, true, LastPlayedRemoveCallable(this@GameDaoImpl, entity),
    ) as Unit
}
