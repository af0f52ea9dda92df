/*
 * Sends a chosen payment method on as a PaymentSelected action, then hides the dialog.
 */
package app.coroutines.deposit

import androidx.compose.runtime.MutableState
import app.payment.methods.PaymentMethodItem
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction

class PaymentSelectHandler(
    private val dialogVisible: MutableState<Boolean>,
    private val onSelected: (DepositAction) -> Unit,
) : (PaymentMethodItem) -> Unit {

    override fun invoke(payment: PaymentMethodItem) {
        val action = DepositAction.PaymentSelected(payment)
        onSelected(action)
        // Hiding happens only after onSelected returns, so a throwing callback leaves the dialog
        // open.
        dialogVisible.value = false
    }
}
