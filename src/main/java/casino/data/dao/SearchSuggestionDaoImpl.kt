/*
 * Implements ConfigDao over Room for SearchSuggestionsIdsEntryEntity rows in the
 * search_suggestions_ids table. Both writes go to callables run by CoroutinesRoom.execute inside a
 * transaction. The read selects one player's rows with a cancellable query. The upsert and delete
 * adapters are created once per DAO and exposed as JvmFields for the callables that receive it.
 */
package casino.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

import android.os.CancellationSignal
import app.cache.entity.SearchSuggestionsIdsEntryEntity
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl

@Suppress("UNCHECKED_CAST")
class SearchSuggestionDaoImpl(
    @JvmField val database: CasinoDatabase_Impl,
) : ConfigDao {
    /**
     * Built from the same database as the DAO at construction time, before any call can reach it.
     */
    @JvmField val insertionAdapter: SearchSuggestionUpsertAdapter =
        SearchSuggestionUpsertAdapter(database)
    @JvmField val deletionAdapter: SearchSuggestionDeleteAdapter =
        SearchSuggestionDeleteAdapter(database)

    init {
        // The statement is created but not retained.
        ClearSearchSuggestionsStatement(database)
    }

    /**
     * The whole list is written by one callable inside a single transaction, so a failure rolls
     * back every entry.
     */
    override suspend fun insertConfigs(entries: List<SearchSuggestionsIdsEntryEntity>) {
        return CoroutinesRoom.execute(database, true, EntityInsertCallable(this, entries)) as Unit
    }

    override suspend fun upsertConfig(item: SearchSuggestionsIdsEntryEntity) {
        return CoroutinesRoom.execute(database, true, DeleteSearchSuggestionTask(this, item)) as Unit
    }

    /**
     * Returns the rows whose player_id equals id, highest timestamp first. The query is read-only
     * and runs outside a transaction, with a CancellationSignal so coroutine cancellation stops
     * it.
     */
    override suspend fun deleteConfig(id: Long): List<SearchSuggestionsIdsEntryEntity> {
        val _sql: String = "SELECT * FROM search_suggestions_ids WHERE player_id = ? ORDER BY timestamp DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, id)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, PlayerGameHistoryQuery(this, _statement)) as List<SearchSuggestionsIdsEntryEntity>
    }
}
