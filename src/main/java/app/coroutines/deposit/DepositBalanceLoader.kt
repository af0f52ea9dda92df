/*
 * Ignores the Balances it receives and passes the repository's saved bank details to the view
 * model's savedBankDetails.j, so each incoming value triggers a reload.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import app.model.Balances

/**
 * Loads saved bank details into the view model.
 */
class DepositBalanceLoader(
    private val viewModel: DepositViewModel
) : suspend (Balances) -> Any? {

    override suspend fun invoke(balance: Balances): Any? {
        viewModel.savedBankDetails.j(viewModel.getCurrenciesUseCase.repository.loadSavedBankDetails())
        return Unit
    }
}
