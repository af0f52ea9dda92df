package app.session3

import app.domain.MainApi
import app.model.CachePolicy
import kotlinx.coroutines.flow.collect

/**
 * Waits for fetchTransaction to finish before the remote search runs; the search result is handed
 * to k.
 */
class RefreshWorker(val repository: MainApi) {


    suspend fun refreshAfterDelay(delay: Long) {
        // The value is the id of the currency that fetchTransaction makes the active one.
        repository.fetchTransaction(delay)

        // REMOTE asks searchTransactions to go to the remote source, not the cache.
        repository.searchTransactions(CachePolicy.REMOTE).collect()
    }

}
