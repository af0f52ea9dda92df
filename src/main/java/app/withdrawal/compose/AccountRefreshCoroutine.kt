package app.withdrawal.compose

import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class AccountRefreshCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val delayMillis: Long
) {
    /**
     * Adds no delay itself; delayMillis goes unchanged to the use case.
     */
    suspend fun run() {
        viewModel.performWithdrawalCancelUseCase(delayMillis)
    }
}
