/*
 * Suspend callback that calls the view model's handleDepositResult with null, 0L, null and null,
 * and returns whatever that call yields.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Resumes handleDepositResult on the view model.
 */
class DepositSuspendContinuation(
    private val viewModel: DepositViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.handleDepositResult(null, 0L, null, null) as Any?
    }
}
