/*
 * Dispatches a callback to one of three screens by the action number fixed at construction. Action
 * 0 records a picked list item as the definitive exclusion reason on a SyriNoFragment. Action 1
 * shows or hides the delete-account button on an AccountSettingsFragment from a Boolean. Any other
 * action takes a View and posts NavigateBack on a ForgotUsernameFragment.
 */
package app.syrino

import android.view.View
import app.base.BaseFragment
import app.selection.SelectionAdapter
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

class SyriNoActionHandler(
    private val target: BaseFragment<*, *>,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        // Each branch casts both target and input to what it expects, so a mismatch throws
        // ClassCastException; for example, action 1 with a non-Boolean input fails at the first
        // cast.
        when(action) {
            0 -> {
                val item = input as SelectionAdapter.ListItem<*>
                val fragment = target as SyriNoFragment
                val value = item.item as String
                fragment.binding.secondLimitsSection.setIndefiniteExclusionReasonPickerValue(value)
                // The picked text is parsed back into a reason through parseExclusionReason, run
                // in the fragment's scope, and stored under DEFINITIVE_EXCLUSION before the
                // section is re-evaluated.
                fragment.viewModel.limitDetails[SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION] = fragment.run { value.parseExclusionReason() }
                fragment.viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION)
            }

            1 -> {
                val show = input as Boolean
                val fragment = target as AccountSettingsFragment
                if(show) {
                    fragment.binding.deleteAccountButton.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                    fragment.binding.deleteAccountButton.visibility = View.GONE
                }
            }

            else -> {
                input as View
                (target as ForgotUsernameFragment).viewModel.emailSubmitEvents.postValue(ForgotUsernameViewModel.Navigation.NavigateBack)
            }
        }
    }

}
