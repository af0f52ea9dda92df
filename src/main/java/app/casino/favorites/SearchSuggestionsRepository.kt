package app.casino.favorites

import app.api.RangeQueryApi
import app.cache.entity.SearchSuggestionsIdsEntryEntity
import app.session.SessionComponent
import casino.data.dao.ConfigDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.withContext
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers

class SearchSuggestionsRepository(
    private val searchSuggestionsIdsEntryEntityDao: ConfigDao,
    private val casinoDatabase: CasinoDatabase,
    private val dispatcherProvider: SessionComponent
) : RangeQueryApi {

    override suspend fun queryRange(fromTimestamp: Long, toTimestamp: Long) {
        withContext(dispatcherProvider.sessionStore) {

            // The game id and the player id are stored with the current time in milliseconds.
            val entry = SearchSuggestionsIdsEntryEntity(
                gameId = fromTimestamp,
                playerId = toTimestamp,
                timestamp = System.currentTimeMillis(),
            )

            withContext(Dispatchers.IO) {
                // The upsert and the trim run together in one transaction.
                casinoDatabase.withTransaction {

                    searchSuggestionsIdsEntryEntityDao.upsertConfig(entry)

                    // The player's suggestions come newest first; all but the three newest are
                    // deleted. With three or fewer, an empty list is passed.
                    searchSuggestionsIdsEntryEntityDao.deleteConfig(
                        id = toTimestamp,
                    ).drop(3).also { listIds ->
                        searchSuggestionsIdsEntryEntityDao.insertConfigs(
                            entries = listIds,
                        )
                    }

                }
            }
        }
    }
}
