/*
 * Kind 0 applies one Boolean to the SMS, email, phone and brand consents in the marketing
 * preferences. Any other kind wraps an AccountBalance.Currency2 in a ChangeActiveCurrency action
 * and passes it to the target, which must then be a Function1 over DepositAction.
 */
package app.ui.lambdas2

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment
import app.account2.AccountBalance

class DepositStateHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // One switch sets all four marketing consents at once
                val enabled = p1 as Boolean
                val updateLiveData = (target as ChangeMarketingFragment).viewModel.currentPreferences
                val value = updateLiveData.d()
                // thirdPartyMarketingAgreed is left as it was; ConfirmationClickHandler kind 0 is
                // the handler that sets it.
                updateLiveData.k(value?.copy(
                    smsMarketingAgreed = enabled,
                    emailMarketingAgreed = enabled,
                    phoneMarketingAgreed = enabled,
                    brandNotificationsAgreed = enabled
                ))
            }
            else -> {
                (target as Function1<DepositAction, Unit>).invoke(DepositAction.ChangeActiveCurrency(p1 as AccountBalance.Currency2))
            }
        }
    }
}
