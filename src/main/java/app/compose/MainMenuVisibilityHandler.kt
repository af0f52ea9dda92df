/*
 * Callback bound to a fragment and a kind, which casts the fragment for each kind and returns
 * Unit. Kind 0 forwards a main menu action click, 1 toggles third party marketing in the current
 * preferences, 2 emits a continue click event for registration, and any other kind shows or hides
 * the job description picker.
 */
package app.compose

import android.view.View
import app.base.BaseFragment
import app.ui.binding.ScrollFormBinding3
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class MainMenuVisibilityHandler(
    private val fragment: BaseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            (this.fragment as MainMenuMainFragment).viewModel.onActionClick()
            Unit
        }
        1 -> {
            val enabled = argument as Boolean
            val preferences = (this.fragment as ChangeMarketingFragment).viewModel._currentPreferences
            // Only thirdPartyEnabled changes in the copy. A null current value means k is given
            // null.
            preferences.k(preferences.d()?.copy(thirdPartyEnabled = enabled))
            Unit
        }
        2 -> {
            (this.fragment as RegisterAdditionalInfoFragment).viewModel.events.j(RegisterViewModel.Event.ContinueClicked)
            Unit
        }
        else -> {
            val visible = argument as Boolean
            val picker: View = ((this.fragment as JobInfoFragment).binding as ScrollFormBinding3).jobDescriptionPicker
            picker.visibility = if (visible) View.VISIBLE else View.GONE
            Unit
        }
    }
}
