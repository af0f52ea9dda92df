/*
 * Dispatches on kind. Kind 0 takes a Boolean and stores it as the third-party marketing consent in
 * the marketing screen's current preferences. Any other kind takes a clicked View and sends a Back
 * event from the registration confirmation screen.
 */
package app.ui.lambdas2

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterConfirmationFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterCompleteViewModel
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class ConfirmationClickHandler(
    private val target: BaseFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                val updateLiveData = (target as ChangeMarketingFragment).viewModel.currentPreferences
                val value = updateLiveData.d()
                // copy keeps every other preference and changes only thirdPartyMarketingAgreed.
                // When the fetched value is null, the safe call passes null on instead of a copy.
                updateLiveData.k(value?.copy(thirdPartyMarketingAgreed = enabled))
            }
            else -> {
                p1 as View
                (target as RegisterConfirmationFragment).viewModel.events.j(RegisterCompleteViewModel.CompleteEvent.Back)
            }
        }
    }
}
