/*
 * Emits the view model's last session details into a flow, preceded by a null placeholder.
 */
package app.transactionhistory.ui

import kotlinx.coroutines.flow.FlowCollector
import app.account2.TransactionsLastSessionDetails
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

private class ErrorHandlingCollector(
    private val viewModel: TransactionHistoryViewModel,
) {

    suspend fun FlowCollector<Result<TransactionsLastSessionDetails?>?>.collectWithErrors() {
        emit(null)
        // runCatching turns a thrown exception into a failed Result rather than ending the flow.
        emit(
            runCatching {
                viewModel.transactionHistoryConfig.getLastSessionDetails()
            },
        )
    }
}
