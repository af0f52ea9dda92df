package app.coroutines.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import app.lambda.transactions.SelectionHandler
import app.deposit.compose.PaymentFormFields
import app.validation.ValidationResult

/**
 * Deposit payment form Composable.
 *
 * This Composable:
 * 1. Retrieves observable state from the fragment's view model
 * 2. Registers a selection handler for form updates
 * 3. Renders the PaymentFormFields with state and callbacks
 */
@Composable
fun DepositScreenComposable(fragment: DepositFragment) {
    // Observe phone number input state from view model
    val phoneNumberState = fragment.viewModel.phoneNumberInput.observeAsState("")

    // Observe selected payment method state from view model
    val selectedPaymentState = fragment.viewModel.selectedPayment.observeAsState()

    // Observe deposit hint validation result from view model
    val depositHintState = fragment.viewModel.phoneValidationStatus.observeAsState(ValidationResult.Valid)

    // Includes fragment as key so handler is recreated when fragment changes
    val selectionHandler = remember(fragment) {
        // Built once per fragment and reused across recompositions, so the form keeps the same
        // callback object.
        SelectionHandler(fragment, 1)
    }

    // Until the LiveData emit, the initial values apply: an empty phone number, a null payment and
    // ValidationResult.Valid.
    PaymentFormFields.showPaymentForm(
        phoneNumberState.value,      // Current phone number input
        selectedPaymentState.value,  // Currently selected payment method (nullable)
        selectionHandler,            // Callback when form values change
        depositHintState.value       // Deposit-specific validation state
    )
}
