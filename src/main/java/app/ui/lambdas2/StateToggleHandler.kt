/*
 * A Boolean callback with two uses. Kind 0 stores the value as the SMS marketing consent in the
 * marketing preferences; any other kind shows or hides the employer group on the job info form.
 */
package app.ui.lambdas2

import android.view.View
import app.base.BaseFragment
import app.ui.binding.ScrollFormBinding3
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class StateToggleHandler(
    private val target: BaseFragment,
    private val kind: Int
) : Function1<Boolean, Unit> {
    /**
     * For other kinds, false sets the group to GONE, so hidden employer fields also give up their
     * layout space.
     */
    override fun invoke(isOn: Boolean) {
        when (kind) {
            0 -> {
                val updateLiveData = (target as ChangeMarketingFragment).viewModel.currentPreferences
                val value = updateLiveData.d()
                // Only smsMarketingAgreed changes. A null value passes null on through the safe
                // call.
                updateLiveData.k(value?.copy(smsMarketingAgreed = isOn))
            }
            else -> {
                ((target as JobInfoFragment).binding2 as ScrollFormBinding3).jobEmployerGroup.visibility = if (isOn) View.VISIBLE else View.GONE
            }
        }
    }
}
