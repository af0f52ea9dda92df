package casino.data.dao

import android.os.CancellationSignal
import app.cache.entity.SearchSuggestionsIdsEntryEntity
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl
import n2.f_2
import n2.w_2

@Suppress("UNCHECKED_CAST")
internal class SearchSuggestionDaoImpl(
    val __db: CasinoDatabase_Impl,
) : SearchSuggestionDao {
    val _upsertionAdapterOfSearchSuggestionsIdsEntryEntity: SearchSuggestionsUpsertAdapter =
        SearchSuggestionsUpsertAdapter(__db)
    val __updateAdapterOfSearchSuggestionsIdsEntryEntity: SearchSuggestionsUpdateAdapter =
        SearchSuggestionsUpdateAdapter(__db)

    init {
        // The statement is created but not retained.
        SearchSuggestionsDeleteStatement(__db)
    }

    override suspend fun insertConfigs(config: List<SearchSuggestionsIdsEntryEntity>) {
        return f_2.b(__db, EntityInsertCallable(this, config))
    }

    override suspend fun upsertConfig(config: SearchSuggestionsIdsEntryEntity) {
        return f_2.b(__db, DeleteSearchSuggestionTask(this, config))
    }

    override suspend fun getConfig(playerId: Long): SearchSuggestionsIdsEntryEntity? {
        // Rows are ordered newest timestamp first, so the most recent entry for the player leads.
        // The result is nullable for a player with no rows.
        val _sql: String = "SELECT * FROM search_suggestions_ids WHERE player_id = ? ORDER BY timestamp DESC"
        val _statement: w_2 = w_2.i(1, _sql)
        // The statement is sized for one argument, and placeholder 1 is the player id.
        _statement.p0(1, playerId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return f_2.a(__db, _cancellationSignal, PlayerGameHistoryQuery(this, _statement))
    }
}
