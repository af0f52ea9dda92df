package mainmenu.personaldata

import app.lobby.util.LobbyHelpers
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import kotlinx.coroutines.CoroutineScope

// Looks up the view for the form's state picker and, if there is one, brings it into view.
internal fun FormFocusLambda(fragment: PersonalDataFragment): suspend CoroutineScope.() -> Unit = {
  fragment.formFieldBinder.findFocusTarget(fragment.binding.form.statePicker, fragment.binding.form)
    ?.let { LobbyHelpers.scrollTo(it) }
}
