package userlimit

import app.domain.MainApi
import app.preferences.LimitsShownStoreBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's ShowUserLimitUseCase: a signed-in player is shown the user-limits information once.
 * The players it was shown to are kept by user id in the limits-shown store.
 */
internal class ShowLimitsOnceUseCase(
    private val userRepository: MainApi,
    private val limitsShownStore: LimitsShownStoreBase,
) : ShowUserLimitUseCase {
    override fun showLimits(): Flow<Unit> = flow {
        val userId = userRepository.fetchWallet()
        val shown = limitsShownStore.get().orEmpty()
        if (shown[userId] != true) {
            limitsShownStore.put(shown + (userId to true))
            emit(Unit)
        }
    }
}
