package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Resumes loading payment methods on the view model.
 */
class DepositContinuation(
    private val viewModel: DepositViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Whatever loadPaymentMethods returns is handed back as the lambda's result.
        return viewModel.loadPaymentMethods() as Any?
    }
}
