/*
 * Routes a callback to one of two screens, chosen by the action number fixed at construction.
 * Action 0 takes a picked list item and records it as the temporary exclusion reason on a
 * SyriNoFragment. Any other action treats the input as a View and posts the delete-account
 * destination on an AccountSettingsFragment.
 */
package app.syrino

import android.view.View
import app.base.BaseFragment
import app.selection.SelectionAdapter
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

class AccountSettingsActionHandler(
    private val target: BaseFragment<*, *>,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        // Both target and input are cast to the types the branch expects, so a mismatch throws
        // ClassCastException when invoke runs.
        when (action) {
            0 -> {
                val item = input as SelectionAdapter.ListItem<*>
                val fragment = target as SyriNoFragment
                val value = item.item as String
                fragment.binding.fourthLimitsSection.setTemporaryExclusionReasonPickerValue(value)
                // The picked text is shown in the picker, then parsed back into a reason in the
                // fragment's scope and stored under TEMPORARY_EXCLUSION, before the section's
                // enabled state is recomputed.
                fragment.viewModel.limitDetails[SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION] = fragment.run { value.parseExclusionReason() }
                fragment.viewModel.updateSectionEnabled(SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION)
            }

            else -> {
                input as View
                (target as AccountSettingsFragment).viewModel.navigationEvent.postValue(AccountSettingsViewModel.Destination.DeleteAccount)
            }
        }
    }
}
