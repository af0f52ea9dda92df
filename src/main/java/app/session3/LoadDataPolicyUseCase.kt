/*
 * Passes the given cache policy straight to MainApi.searchTransactions and returns the resulting
 * Flow of UserStatus without changing it.
 */
package app.session3

import app.account2.UserStatus
import app.domain.MainApi
import app.model.CachePolicy
import kotlinx.coroutines.flow.Flow

class LoadDataPolicyUseCase(
    private val userRepository: MainApi
) {

    fun loadDataPolicy(dataPolicy: CachePolicy) : Flow<UserStatus> {
        return userRepository.searchTransactions(dataPolicy = dataPolicy)
    }
}
