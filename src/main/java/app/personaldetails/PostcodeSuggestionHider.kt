package app.personaldetails

import app.lobby.util.LobbyHelpers
import app.ui.binding.FaqSearchScreenBinding
import app.ui2.ViewUtils
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment

/** Focuses the address password field when itsme is enabled, then hides the postcode suggestions. */
class PostcodeSuggestionHider(val fragment: PersonalDetailsFragment) {
    suspend fun hide() {
        // Focus moves only when itsme is enabled, but the suggestions are hidden either way.
        if (fragment.viewModel.isItsmeEnabled) {
            val addressPasswordEditText = (fragment.binding as FaqSearchScreenBinding).addressPasswordEditText
            LobbyHelpers.focusEditTextAsync(addressPasswordEditText)
        }
        ViewUtils.setVisible((fragment.binding as FaqSearchScreenBinding).postcodeSuggestionContainer, false)
    }
}
