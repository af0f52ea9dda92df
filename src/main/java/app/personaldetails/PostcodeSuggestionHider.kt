/*
 * Suspend block that, only when the view model's isEnabled is true, starts focusing the binding's
 * addressInput, and in every case then hides the info card.
 */
package app.personaldetails

import kotlinx.coroutines.CoroutineScope
import app.lobby.util.LobbyHelpers
import app.ui.binding.FaqSearchScreenBinding
import app.ui2.ViewUtils
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Focuses the address password field when itsme is enabled, then hides the postcode suggestions. */
class PostcodeSuggestionHider(val fragment: PersonalDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.viewModel.isEnabled) {
            val addressPasswordEditText = (fragment.binding as FaqSearchScreenBinding).addressInput
            LobbyHelpers.focusEditTextAsync(addressPasswordEditText)
        }
        ViewUtils.setVisible((fragment.binding as FaqSearchScreenBinding).infoCard, false)
    }
}
