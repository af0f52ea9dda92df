/*
 * Callback whose behaviour is fixed by kind at construction. Kind 0 shows or hides the bottom
 * sheet's back button from a Boolean value. Any other kind sets Deposit on the WelcomeFragment's
 * view model navigation.
 */
package app.mainmenu.handlers

import android.view.View
import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeFragment
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeViewModel

class FragmentActionHandler(private val kind: Int, private val fragment: Fragment): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the value or the fragment does not match
                // the chosen kind. For example, kind 0 needs a Boolean and a MainMenuBottomSheet.
                val canGoBack = value as Boolean
                val frag = fragment as MainMenuBottomSheet
                frag.getBinding().backButton.visibility = if (canGoBack) View.VISIBLE else View.GONE
            }
            else -> {
                val frag = fragment as WelcomeFragment
                frag.viewModel.navigation.setValue(WelcomeViewModel.Navigation.Deposit)
            }
        }
    }
}
