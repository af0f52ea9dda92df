/*
 * Loads withdrawal payment accounts and history into the view model. Each account becomes a
 * payment method item with input fields hidden, and the promotions flag is passed into its option.
 * History is published only when responsible gaming is enabled and requests exist, and it keeps
 * only requests that are neither used nor requested.
 */
package app.withdrawal.compose

import app.payment.methods.PaymentMethodItem
import app.model.PaymentOption
import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel

class WithdrawalsDataLoader(private val viewModel: WithdrawalViewModel) : suspend (CoroutineScope) -> Unit {
    /** Runs as the view model's load action. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val uiConfig = viewModel.uiConfig

        val withdrawalsData = viewModel.getWithdrawalPaymentMethodsUseCase.loadWithdrawals(
            loadGgPoker = uiConfig.isLiveChatEnabled
        )

        val paymentOptions = withdrawalsData.accounts.map { account ->
            PaymentMethodItem(
                id = account.id,
                paymentMethod = PaymentOption.Withdrawal(account, uiConfig.isPromotionsEnabled),
                showInputFields = false
            )
        }

        viewModel.paymentMethods.setValue(paymentOptions)

        if (uiConfig.isResponsibleGamingEnabled) {
            val requests = withdrawalsData.requests
            if (requests != null) {
                // Example: of three requests flagged used, requested, and neither, only the third
                // is kept.
                val filteredRequests = requests.filter { !it.used && !it.requested }
                viewModel.withdrawalHistory.setValue(filteredRequests)
            }
        }
    }
}
