/*
 * Serves two uses, chosen by kind. With kind 0 it treats the stored callback as an action sink and
 * sends the argument as ChangeCryptoWalletAddress. Any other kind closes the stored
 * TermsMainFragment.
 */
package app.withdrawal

import com.pelvevan.app.screens.terms.main.TermsMainFragment
import kotlin.jvm.functions.Function1

class TermsClickListener(
    private val callback: Any,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(callback: Any) {
        if (this.kind == 0) {
            (this.callback as (WithdrawalAction) -> Unit)(WithdrawalAction.ChangeCryptoWalletAddress(callback as String))
        } else {
            (this.callback as TermsMainFragment).viewModel.onClose()
        }
    }
}
