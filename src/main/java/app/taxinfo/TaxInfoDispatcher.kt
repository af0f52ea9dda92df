/*
 * Adapts a target and an integer kind into a one-argument callback. Kind 0 ignores the argument
 * and has a TaxInformationFragment's view model emit OpenDocument. Every other kind treats the
 * argument as an account number String and sends it as ChangeAccountNumber to a WithdrawalAction
 * consumer.
 */
package app.taxinfo

import app.withdrawal.WithdrawalAction
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationViewModel

class TaxInfoDispatcher(
    val target: Any,
    // Selects the action performed by invoke.
    val kind: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                (target as TaxInformationFragment)
                    .let {
                        it.viewModel.navigationEvents
                            .emit(TaxInformationViewModel.Navigation.OpenDocument)
                    }
            }
            else -> {
                // Throws ClassCastException if result is not a String.
                val number = result as String
                (target as (WithdrawalAction) -> Unit).invoke(
                    WithdrawalAction.ChangeAccountNumber(
                        accountNumber = number
                    )
                )
            }
        }
    }
}
