/*
 * Adapts a target and an integer kind into a one-argument callback with three branches. Kind 0
 * stores a Boolean result in the W2gWinningsFragment view model's claimPolicyChecked and refreshes
 * the claim button. Kind 1 sends the result as ChangeActiveCurrency to a WithdrawalAction
 * consumer. Other kinds close the terms view model.
 */
package app.winnings

import app.account2.AccountBalance
import app.withdrawal.WithdrawalAction
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment
import com.pelvevan.app.screens.terms.main.TermsMainFragment

class WinningsCallbackDispatcher(
    val target: Any,
    // Selects the action performed by invoke.
    val kind: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val accepted = result as Boolean
                (target as W2gWinningsFragment)
                    .let {
                        val viewModel = it.viewModel
                        viewModel.claimPolicyChecked.value = accepted
                        // Runs after the flag is set, so the button state is computed from the new
                        // value.
                        viewModel.updateClaimButtonState()
                    }
            }
            1 -> {
                (target as (WithdrawalAction) -> Unit).invoke(
                    WithdrawalAction.ChangeActiveCurrency(
                        currency = result as AccountBalance.Currency2
                    )
                )
            }
            else -> {
                (target as TermsMainFragment)
                    .let { it.viewModel.onClose() }
            }
        }
    }
}
