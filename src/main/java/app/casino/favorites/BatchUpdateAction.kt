/*
 * Inside a coroutine scope, returns the result of calling CategoryGamesLoader with the held index
 * and ids.
 */
package app.casino.favorites

import kotlinx.coroutines.coroutineScope

class BatchUpdateAction(
    private val repository: CasinoRepositoryImpl,
    private val index: Int?,
    private val ids: List<*>,
) {
    suspend fun invoke() = coroutineScope {
        app.casino.favorites.CategoryGamesLoader(index, ids)
    }
}
