package app.account

import app.model.CachePolicy
import kotlinx.coroutines.flow.first

/**
 * Suspends until the player's status has loaded; any exception it throws reaches the caller unchanged.
 */
internal suspend fun MainViewModel.loadDataCoroutine() {
    loadDataPolicyUseCase.loadDataPolicy(CachePolicy.REMOTE).first()
}
