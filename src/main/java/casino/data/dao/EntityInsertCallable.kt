/*
 * Runs as the body of a Room DAO call, writing each entity of the list through the DAO's
 * deletionAdapter statement.
 */
package casino.data.dao

import app.cache.entity.SearchSuggestionsIdsEntryEntity
import java.util.concurrent.Callable

class EntityInsertCallable(
    val inserter: SearchSuggestionDaoImpl,
    val deleter: List<SearchSuggestionsIdsEntryEntity>
) : Callable<Unit> {
    // Inserts every entity through one statement inside a single transaction.
    override fun call() {
        val database = inserter.database
        database.beginTransaction()
        try {
            val adapter = inserter.deletionAdapter
            // One compiled statement is reused for every entity; the inner finally releases it
            // even when a bind or execute throws.
            val statement = adapter.acquire()
            try {
                for (entity in deleter) {
                    adapter.bind(statement, entity)
                    statement.executeUpdateDelete()
                }
            } finally {
                adapter.release(statement)
            }
            // Reached only if every row succeeded; any exception skips it, so endTransaction rolls
            // the whole batch back. An empty list still opens and commits an empty transaction.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
