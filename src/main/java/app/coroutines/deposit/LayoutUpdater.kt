package app.coroutines.deposit

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel

/**
 * Multipurpose click handler: posts the additional information effect on the deposit screen
 * or submits the new password.
 */
class LayoutUpdater(
    private val owner: BaseFragment<*, *>,
    private val kind: Int,
) : Function1<View, Unit> {

    /**
     * The clicked view is ignored. Kind 0 needs a DepositFragment owner and any other kind needs a
     * SetNewPasswordDeeplinkFragment, or the cast throws.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> (owner as DepositFragment).viewModel.effectChannel.post(DepositViewModel.Effect.AdditionalInformation)
            else -> (owner as SetNewPasswordDeeplinkFragment).viewModel.submit()
        }
    }
}
