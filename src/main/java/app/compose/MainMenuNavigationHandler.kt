/*
 * Callback bound to a fragment and an integer kind. Each kind casts the fragment to the screen it
 * serves and returns Unit. The kinds cover footer navigation events on the main menu, the brand
 * marketing toggle, the partner consent flag, and showing or hiding the address suggestion
 * container.
 */
package app.compose

import android.view.View
import app.base.BaseFragment
import app.ui.binding.ScrollFormBinding3
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.register.job.JobInfoFragment
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class MainMenuNavigationHandler(
    private val fragment: BaseFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val footerNavigation = argument as FooterNavigation
            (this.fragment as MainMenuMainFragment).viewModel._events.j(MainMenuViewModel.Event.OpenFooterNavigation(footerNavigation))
            Unit
        }
        1 -> {
            val enabled = argument as Boolean
            // The current preferences are copied with only brandMarketingEnabled changed. If d
            // returns null, no copy is made and k receives null.
            val preferences = (this.fragment as ChangeMarketingFragment).viewModel._currentPreferences
            preferences.k(preferences.d()?.copy(brandMarketingEnabled = enabled))
            Unit
        }
        2 -> {
            (this.fragment as RegisterAdditionalInfoFragment).viewModel.partnerConsent.j(argument as Boolean)
            Unit
        }
        else -> {
            val visible = argument as Boolean
            val container: View = ((this.fragment as JobInfoFragment).binding as ScrollFormBinding3).addressSuggestionContainer
            // True shows the container. False uses GONE, so the container also stops taking layout
            // space.
            container.visibility = if (visible) View.VISIBLE else View.GONE
            Unit
        }
    }
}
