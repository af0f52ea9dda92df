package app.withdrawal.compose

import app.account2.UserStatus
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

/**
 * The withdrawal view model's user-status collector: each status sets whether the user is
 * verified (no status: not verified).
 */
class WithdrawalStateLambda(private val viewModel: WithdrawalViewModel) : suspend (UserStatus?) -> Unit {
    override suspend fun invoke(status: UserStatus?) {
        viewModel.isVerified.value = status?.verified == true
    }
}
