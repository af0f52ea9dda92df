package app.deposit.webview

import androidx.lifecycle.lifecycleScope

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment

import deposit.js.DepositJsEvent

import kotlin.collections.u_2

import kotlinx.coroutines.launch

class DepositWebViewStateObserver(
    private val fragment: DepositWebViewFragment
) {

    operator fun invoke(receivedEvent: DepositJsEvent) {
        // Tied to the view lifecycle, so the handler is cancelled if the view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.dispatcherProvider.value.authUseCase) {
            // Only "payment_success" counts as success; every other type, including unknown ones,
            // is treated as not completed.
            when (receivedEvent.eventType) {
                "payment_error" -> fragment.viewModel.onPaymentNotCompleted()

                "payment_success" ->
                    fragment.viewModel.onPaymentSuccess(u_2.d())

                "deposit_request_return" -> fragment.viewModel.onPaymentNotCompleted()

                else -> fragment.viewModel.onPaymentNotCompleted()
            }
        }
    }

}
