/*
 * Turns one combined page and session result into view model state. An error is posted; otherwise
 * the transaction list is rebuilt. In both cases refreshing ends and the screen is marked loaded.
 */
package app.transactionhistory.ui

import ga.PaginatedListProvider.PageResult
import transactions.TransactionData
import app.account2.TransactionsLastSessionDetails
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

private class TransactionResultHandler(
    private val viewModel: TransactionHistoryViewModel
) {
    suspend fun handle(pair: Pair<PageResult<TransactionData>?, Result<TransactionsLastSessionDetails?>?>) {
        val (pageResult, sessionResult) = pair

        // A page error wins over a session failure, and a null session result counts as no error;
        // for example, an ErrorResult page with a failed session posts the page's throwable.
        val error = when {
            pageResult is PageResult.ErrorResult -> pageResult.throwable
            sessionResult != null -> sessionResult.exceptionOrNull()
            else -> null
        }

        if (error != null) {
            viewModel.postError(error)
        } else {
            val success = pageResult as? PageResult.SuccessResult<TransactionData>
            val pageData = success?.items
            val allPagesLoaded = success?.allPagesLoaded ?: false

            // A null or non-success page gives no rows and allPagesLoaded false, so the list is
            // just [NoMoreItem]. An empty success gives LoadingItem, plus NoMoreItem unless all
            // pages are loaded.
            val items = buildList {
                pageData?.let { data ->
                    if (data.isEmpty()) {
                        add(TransactionHistoryItem.LoadingItem)
                    }
                    // Both boolean flags of every loaded transaction start out cleared
                    addAll(data.map { TransactionHistoryItem.BetItem(it.copy(isExpanded = false, isSelected = false)) })
                }
                if (!allPagesLoaded) {
                    add(TransactionHistoryItem.NoMoreItem)
                }
            }
            viewModel.transactions.value = items
        }
        viewModel.isRefreshing.value = false
        viewModel.isLoaded.value = true
    }
}
