/*
 * Plain, non-suspending callback that calls refreshPaymentMethods on the view model each time it
 * is invoked and returns Unit.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Helper Lambda to refresh payment methods.
 */
class DepositRefreshFunction(
    private val viewModel: DepositViewModel
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.refreshPaymentMethods()
        return Unit
    }
}
