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
        // The delay value goes straight to fetchTransaction; this method does no waiting of its
        // own.
        repository.fetchTransaction(delay)

        // REMOTE asks searchTransactions to go to the remote source, not the cache.
        repository.searchTransactions(CachePolicy.REMOTE).collect()
    }

}
