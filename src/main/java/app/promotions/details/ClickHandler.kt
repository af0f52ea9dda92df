/*
 * No-argument click callback where kind selects the action: kind 0 closes a promotion details
 * fragment through its nav controller, and any other kind sends the first edit field's text to a
 * credentials fragment's view model as a Username effect.
 */
package app.promotions.details

import androidx.navigation.fragment.findNavController
import app.navigation3.dismissOrPopBack
import app.ui.binding.FormEditBinding
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel2
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment

internal class ClickHandler(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The target must be the fragment type that matches kind, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val f = target as PromotionDetailsFragment
                f.findNavController().dismissOrPopBack(f)
            }
            else -> {
                val f = target as CredentialsFragment
                val text = (f.binding as FormEditBinding).firstEditText.text
                f.viewModel.effects.value =
                    LoginViewModel2.LoginEffect.Username(text)
            }
        }
    }
}
