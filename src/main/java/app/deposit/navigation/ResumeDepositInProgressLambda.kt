/*
 * When invoked, asks the deposit-in-progress view model to retry after a delay, whatever the
 * error.
 */
package app.deposit.navigation

import com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress.DepositInProgressViewModel

class ResumeDepositInProgressLambda(private val viewModel: DepositInProgressViewModel) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.retryAfterDelay()
    }
}
