/*
 * Suspend callback that takes a Throwable, hands it to the view model's postError and returns Unit
 * as its result.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Handler Lambda for deposit error handling.
 */
class DepositErrorHandler(
    private val viewModel: DepositViewModel
) : suspend (Throwable) -> Any? {

    override suspend fun invoke(error: Throwable): Any? {
        viewModel.postError(error)
        return Unit
    }
}
