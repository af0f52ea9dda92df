/*
 * Suspend callback that passes the view model's observeBalancesUseCase to
 * BalanceFetcher.fetchBalance and returns that call's result unchanged to its caller.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import app.usecase.BalanceFetcher

/**
 * Suspend lambda for loading deposit balance.
 */
class DepositSuspendLambda(
    private val viewModel: DepositViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return BalanceFetcher.fetchBalance(viewModel.observeBalancesUseCase)
    }
}
