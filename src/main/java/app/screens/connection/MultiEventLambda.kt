/*
 * Runs one event callback chosen by kind, in the same way as MultiClickLambda. Kind 0 reports
 * connectivity to the activity with true as the first argument. Kind 1 hands the chosen payment
 * item on and closes the dialog. Kind 2 sends a refresh event to the register view model. Every
 * other kind continues the document upload.
 */
package app.screens.connection

import app.payment.methods.PaymentMethodItem
import bank.selection.BankSelectionFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel2
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.nointernet.NoInternetActivity

class MultiEventLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = target as NoInternetActivity
                val connected = p1 as Boolean
                activity.handleConnectivity(true, connected)
            }
            1 -> {
                val fragment = target as BankSelectionFragment
                val item = p1 as PaymentMethodItem
                // binding2 may be null. The item is then dropped, but the dialog still closes
                // because the dismiss call runs either way.
                fragment.binding2?.invoke(item)
                fragment.dismissAllowingStateLoss()
            }
            2 -> {
                val fragment = target as RegisterManualFragment
                fragment.viewModel.events.j(RegisterViewModel2.RegisterEvent.Refresh)
            }
            else -> {
                val fragment = target as CydeNiaFragment
                fragment.viewModel.actions.k(DocumentUploadViewModel.UploadAction.ContinueUpload)
            }
        }
    }
}
