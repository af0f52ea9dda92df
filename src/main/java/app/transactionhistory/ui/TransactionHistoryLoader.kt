/*
 * Fetches exposure through the use case's repository and stores the result in the view model's
 * errorMessage state.
 */
package app.transactionhistory.ui

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryViewModel

internal class TransactionHistoryLoader(
    private val viewModel: TransactionHistoryViewModel,
) {

    suspend fun CoroutineScope.load() {
        viewModel.errorMessage.value = viewModel.getSportsbookExposureUseCase.repository.fetchExposure()
    }
}
