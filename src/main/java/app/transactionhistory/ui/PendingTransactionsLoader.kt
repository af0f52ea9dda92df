/*
 * Suspends on the user repository's login data fetch and stores what it returns in the view
 * model's message state.
 */
package app.transactionhistory.ui

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

private class PendingTransactionsLoader(
    private val viewModel: TransactionHistoryViewModel,
) {

    suspend fun CoroutineScope.load() {
        viewModel.message.value = viewModel.userRepository.fetchUserLoginData()
    }
}
