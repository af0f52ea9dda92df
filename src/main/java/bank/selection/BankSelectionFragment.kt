/*
 * Shows a dialog that lists payment methods in a recycler view, built on the shared binding dialog
 * fragment with a Koin-provided view model.
 */
package bank.selection

import android.content.DialogInterface
import app.base.BindingDialogFragment
import app.clicks.attach
import app.coroutines.deposit.DepositResultHandlerRef
import app.payment.methods.PaymentMethodItem
import app.payments.PaymentErrorBase
import com.pelvevan.app.databinding.PopoverBankSelectionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankSelectionFragment : BindingDialogFragment<PaymentErrorBase, PopoverBankSelectionBinding>(bindingInflater = BankBindingInflater) {

    private var binding2: DepositResultHandlerRef? = null

    internal val viewModel: PaymentErrorBase by viewModel()

    override fun getViewModel(): PaymentErrorBase = viewModel

    private var paymentMethods : List<PaymentMethodItem> = emptyList()
    private var adapter : PaymentMethodAdapter? = null

    override fun onDestroy() {
        // The adapter outlives onDestroyView, so a rebuilt view reuses it; only here is the
        // fragment's reference dropped.
        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        with(getBinding().banksRecyclerView) {
            // Inside this block adapter is the recycler view's property, so only the list detaches
            // from the adapter.
            adapter = null
            clearOnScrollListeners()
            clearOnChildAttachStateChangeListeners()
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupViews() {

        // Created once per fragment instance and seeded with the current payment method list.
        if (adapter == null) {
            adapter = PaymentMethodAdapter(
                onPaymentMethodClick = { paymentMethod ->

                }
            ).also {
                it.submitList(paymentMethods)
            }
        }

        with(getBinding().banksRecyclerView) {
            // Again the recycler view's own property: the fragment's adapter is attached only when
            // the list has none.
            if (adapter == null) {
                this.adapter = this@BankSelectionFragment.adapter
            }
        }
        getBinding().root.attach {
        }
    }
}
