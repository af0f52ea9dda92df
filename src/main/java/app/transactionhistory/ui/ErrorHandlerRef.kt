/*
 * Hands each error it is invoked with to the view model's postError.
 */
package app.transactionhistory.ui

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

private class ErrorHandlerRef(
    private val viewModel: TransactionHistoryViewModel
) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
