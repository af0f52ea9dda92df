package app.coroutines.deposit

import base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import com.pelvevan.app.screens.mainmenu.main.deposit.ShowDepositErrorLambda

/**
 * Launches a deposit operation with callbacks when an error is received.
 */
class DepositLaunchLambda(
    private val viewModel: DepositViewModel
) : suspend (Throwable) -> Any? {

    /**
     * The throwable is never read; every invocation calls launchWithCallbacks again, with only
     * onError replaced.
     */
    override suspend fun invoke(throwable: Throwable): Any? {
        // The remaining callbacks keep their defaults
        launchWithCallbacks(
            viewModel = viewModel,
            onError = ShowDepositErrorLambda(viewModel, null)
        )

        return Unit
    }
}
