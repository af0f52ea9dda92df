/*
 * Returns the tncRequired field of the first result of a remote transaction search.
 */
package app.usecase2

import app.domain.MainApi
import app.model.CachePolicy
import kotlinx.coroutines.flow.first

class BalanceFetcher(private val userRepository: MainApi) {
    suspend fun fetchBalance() = userRepository.searchTransactions(CachePolicy.REMOTE).first().tncRequired
}
