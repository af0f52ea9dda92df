/*
 * Declares suspend operations on SearchSuggestionsIdsEntryEntity rows: a bulk insert, a single
 * upsert, and a call by id that returns a list.
 */
package casino.data.dao

import app.cache.entity.SearchSuggestionsIdsEntryEntity

interface ConfigDao {
    suspend fun insertConfigs(entries: List<SearchSuggestionsIdsEntryEntity>)

    suspend fun upsertConfig(item: SearchSuggestionsIdsEntryEntity)

    suspend fun deleteConfig(id: Long): List<SearchSuggestionsIdsEntryEntity>
}
