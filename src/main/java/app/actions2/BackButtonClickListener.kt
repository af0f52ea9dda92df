/*
 * Turns a click into a navigation event for one of two screens, chosen by the type number given at
 * construction.
 */
package app.actions2

import android.view.View
import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel

class BackButtonClickListener(
    private val fragment: Fragment,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Type 0 expects a CustomMenuBottomSheetFragment and any other value expects a
        // HelpFragment; a mismatched fragment throws ClassCastException on click.
        when (type) {
            0 -> (fragment as CustomMenuBottomSheetFragment).viewModel.events.value = CustomMenuBottomSheetViewModel.Navigation.Back
            else -> (fragment as HelpFragment).viewModel.events.value = HelpViewModel.HelpAction.LiveChatAction
        }
    }
}
