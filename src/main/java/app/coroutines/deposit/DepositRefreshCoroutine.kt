/*
 * Clears quick-deposit state on the deposit view model by removing stored details for the selected
 * payment method, then resetting the OTP, retry and notifier flags to false.
 */
package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

class DepositRefreshCoroutine(
    private val viewModel: DepositViewModel
) {

    suspend fun refresh() {
        // With no selected method, nothing is deleted, but the flags are still reset.
        viewModel.selectedPaymentMethod.value?.let { method ->
            viewModel.deleteQuickDepositDetailsUseCase.store.delete(method.id)
        }

        viewModel.isOtpRequired.postValue(false)
        viewModel.isRetryRequired.postValue(false)
        viewModel.quickDepositNotifier.update(false)
    }
}
