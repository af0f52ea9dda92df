/*
 * A zero-argument action whose index chooses both the owner's type and the work. Index 0 returns
 * Koin parameters holding the welcome fragment's isNew argument. Index 1 clears a MutableState.
 * Any other index opens the contact-us sheet.
 */
package app.welcome

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.parametersOf
import app.lobby.util.LobbyHelpers
import ui.contactus.ContactUsBottomSheet
import com.pelvevan.app.screens.auth.register.unsuccessful.RegistrationUnsuccessfulFragment
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeFragment

public class FragmentActionFunction(
  public val owner: Any,
  public val index: Int
) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    var result: Any?
    when (this.index) {
      0 -> {
        result = parametersOf((this.owner as WelcomeFragment).navArgs.isNew)
      }
      1 -> {
        (this.owner as MutableState<Any?>).value = null
        result = Unit
      }
      else -> {
        val activity = LobbyHelpers.findActivity((this.owner as RegistrationUnsuccessfulFragment).requireContext())
        // If no activity is found from the context, nothing is shown and Unit is still returned.
        if (activity != null) {
          ContactUsBottomSheet().show(activity.supportFragmentManager, "ContactUsBottomSheet")
        }
        result = Unit
      }
    }

    return result
  }
}
