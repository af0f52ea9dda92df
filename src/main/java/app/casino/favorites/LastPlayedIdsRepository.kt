/*
 * Records a game as last played by upserting an entry stamped with the current time, on the
 * session dispatcher inside a database transaction.
 */
package app.casino.favorites

import app.api.TransferApi
import app.cache.entity.LastPlayedIdsEntryEntity
import app.session.SessionComponent
import casino.data.dao.GameDetailsUpsertDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.withContext
import network.api.CasinoApi
import androidx.room.withTransaction

class LastPlayedIdsRepository(
    private val lastPlayedIdsEntryEntityDao: GameDetailsUpsertDao,
    private val casinoDatabase: CasinoDatabase,
    private val casinoService: CasinoApi,
    private val dispatcherProvider: SessionComponent
) : TransferApi {

    override suspend fun transfer(gameId: Long) {
        withContext(dispatcherProvider.sessionStore) {

            // The timestamp is wall-clock milliseconds taken at call time, so a repeated call
            // writes a newer time for the same game id.
            val entry = LastPlayedIdsEntryEntity(
                gameId = gameId,
                timestamp = System.currentTimeMillis(),
            )

            // The single upsert runs inside a Room transaction, so it commits as one unit.
            casinoDatabase.withTransaction {
                lastPlayedIdsEntryEntityDao.upsertGameDetail(entry)
            }
        }
    }
}
