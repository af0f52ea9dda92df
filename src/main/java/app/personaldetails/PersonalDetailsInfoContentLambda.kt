/*
 * Holds two callable Compose content wrappers. One renders the personal details screen inside the
 * app theme using the fragment's view model. The other draws a checkbox that mirrors a Boolean
 * state.
 */
package app.personaldetails

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.theme.ThemeHolder
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsInfoFragment

class PersonalDetailsInfoContentLambda(val fragment: PersonalDetailsInfoFragment) {

    @Composable
    operator fun invoke() {
        ThemeHolder.ThemeContent {
            PersonalDetailsScreen(viewModel = fragment.viewModel)
        }
    }
}

class BooleanStateContentLambda(val state: State<Boolean>) {

    @Composable
    operator fun invoke() {
        // A null onCheckedChange makes the Material3 checkbox non-interactive, so it only shows
        // state.value.
        Checkbox(state.value, null)
    }
}
