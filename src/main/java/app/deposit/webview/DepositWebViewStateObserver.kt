/*
 * Routes events from the deposit web page's JavaScript to the fragment's view model. Each event
 * starts a coroutine in the fragment's view lifecycle scope, with the session component's
 * authUseCase added to its context, so the work is cancelled when the view is destroyed.
 */
package app.deposit.webview

import androidx.lifecycle.lifecycleScope

import com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.DepositWebViewFragment

import deposit.js.DepositJsEvent

import kotlinx.coroutines.launch

class DepositWebViewStateObserver(
    private val fragment: DepositWebViewFragment
) {

    operator fun invoke(receivedEvent: DepositJsEvent) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(fragment.sessionComponent.authUseCase) {
            // Only "payment_success" reaches onParametersReceived, with an empty map;
            // "payment_error", "deposit_request_return" and any unknown type all show the default
            // error.
            when (receivedEvent.eventType) {
                "payment_error" -> fragment.viewModel.showDefaultError()

                "payment_success" ->
                    fragment.viewModel.onParametersReceived(emptyMap())

                "deposit_request_return" -> fragment.viewModel.showDefaultError()

                else -> fragment.viewModel.showDefaultError()
            }
        }
    }

}
