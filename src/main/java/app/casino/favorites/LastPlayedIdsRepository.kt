package app.casino.favorites

import app.api.TransferApi
import app.cache.entity.LastPlayedIdsEntryEntity
import app.session.SessionComponent
import casino.data.dao.GameDetailsUpsertDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.withContext
import network.api.CasinoApi
import transaction.entityInTransaction

class LastPlayedIdsRepository(
    private val lastPlayedIdsEntryEntityDao: GameDetailsUpsertDao,
    private val casinoDatabase: CasinoDatabase,
    private val casinoService: CasinoApi,
    private val dispatcherProvider: SessionComponent
) : TransferApi {

    /**
     * Each call stamps the entry with the current time in milliseconds, so a later call for the
     * same game carries a newer timestamp.
     */
    override suspend fun transfer(gameId: Long) {
        withContext(dispatcherProvider.getSessionStore()) {

            val entry = LastPlayedIdsEntryEntity(
                categoryId = gameId,
                timestamp = System.currentTimeMillis(),
            )

            // The upsert runs inside a database transaction, on the session store context.
            entityInTransaction(casinoDatabase) {
                lastPlayedIdsEntryEntityDao.upsertGameDetail(entry)
            }
        }
    }
}
