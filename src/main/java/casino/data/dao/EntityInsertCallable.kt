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
        database.c()
        try {
            val adapter = inserter.deletionAdapter
            val statement = adapter.a()
            try {
                // An empty list executes nothing but still passes through both finally blocks.
                for (entity in deleter) {
                    adapter.e(statement, entity)
                    statement.n()
                }
            } finally {
                // This runs in finally, so the statement goes back to the adapter even when a row
                // throws.
                adapter.d(statement)
            }
            database.p()
        } finally {
            // Reached whether the loop finished or threw.
            database.j()
        }
    }
}
