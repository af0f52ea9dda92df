package app.casino.favorites

import Lc.E0_2
import app.api.RangeQueryApi
import app.cache.entity.SearchSuggestionsIdsEntryEntity
import app.session.SessionComponent
import casino.data.dao.ConfigDao
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.withContext
import transaction.entityInTransaction

class SearchSuggestionsRepository(
    private val searchSuggestionsIdsEntryEntityDao: ConfigDao,
    private val casinoDatabase: CasinoDatabase,
    private val dispatcherProvider: SessionComponent
) : RangeQueryApi {

    override suspend fun queryRange(fromTimestamp: Long, toTimestamp: Long) {
        withContext(dispatcherProvider.getSessionStore()) {

            // The requested range is stored as minimum and maximum, and counter takes the current
            // time in milliseconds.
            val entry = SearchSuggestionsIdsEntryEntity(
                minimum = fromTimestamp,
                maximum = toTimestamp,
                counter = System.currentTimeMillis(),
            )

            withContext(E0_2.b) {
                // Upsert, delete and re-insert run together in one transaction.
                entityInTransaction(casinoDatabase) {

                    searchSuggestionsIdsEntryEntityDao.upsertConfig(entry)

                    // Only the first three results of the delete are re-inserted. If there are
                    // none, an empty list is passed.
                    searchSuggestionsIdsEntryEntityDao.deleteConfig(
                        id = toTimestamp,
                    ).take(3).also { listIds ->
                        searchSuggestionsIdsEntryEntityDao.insertConfigs(
                            entries = listIds,
                        )
                    }

                }
            }
        }
    }
}
