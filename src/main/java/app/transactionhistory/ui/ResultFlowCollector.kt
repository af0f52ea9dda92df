/*
 * Produces a flow of paginated transaction results for the view model: a null first, then every
 * page result the list processor's results flow emits, forwarded as it arrives.
 */
package app.transactionhistory.ui

import kotlinx.coroutines.flow.FlowCollector
import ga.PaginatedListProvider.PageResult
import transactions.TransactionData
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

private class ResultFlowCollector(
    private val viewModel: TransactionHistoryViewModel,
) {

    suspend fun FlowCollector<PageResult<TransactionData>?>.collectResults() {
        emit(null)
        viewModel.transactionHistoryPaginatedListProcessor.resultsFlow.collect(
            DelegatingCollector(this)
        )
    }

    /**
     * Adapts the caller's nullable collector so it can receive the processor's non-null results.
     */
    private class DelegatingCollector(
        private val delegate: FlowCollector<PageResult<TransactionData>?>,
    ) : FlowCollector<PageResult<TransactionData>> {
        override suspend fun emit(value: PageResult<TransactionData>) {
            delegate.emit(value)
        }
    }
}
