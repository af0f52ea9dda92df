package app.coroutines.deposit

import app.base.BaseFragment
import app.validation.ValidationResult
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment

/**
 * A multi-purpose dispatcher.
 * Handles the deposit button click and the validation result of the set-new-password screen.
 */
class DepositClickOrResultHandler(
    private val owner: BaseFragment,
    private val kind: Int,
) : Function1<Any, Unit> {

    /**
     * Kind 0 needs a DepositFragment owner and ignores p0. Any other kind needs a
     * SetNewPasswordDeeplinkFragment owner and a ValidationResult, otherwise a cast throws.
     */
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> (owner as DepositFragment).viewModel.startDeposit()
            else -> (owner as SetNewPasswordDeeplinkFragment).handleResult(p0 as ValidationResult, false)
        }
    }
}
