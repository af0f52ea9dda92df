/*
 * Suspends to focus the next visible view after picker2, as found by the form field binder;
 * nothing happens when none is found.
 */
package mainmenu.personaldata

import app.lobby.util.LobbyHelpers
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

suspend fun focusStatePicker(fragment: PersonalDataFragment) {
    val formFieldBinder = fragment.formFieldBinder
    val binding = fragment.binding.form
    formFieldBinder.findNextVisibleView(binding.picker2, binding)?.also {
        LobbyHelpers.focusEditTextAsync(it)
    }
}
