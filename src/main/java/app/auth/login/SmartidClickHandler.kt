/*
 * A view click listener that posts the Back navigation event to the SmartidFragment's view model,
 * ignoring the clicked view.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.SmartIdViewModel
import com.pelvevan.app.screens.auth.multiselect.login.SmartidFragment

class SmartidClickHandler(val fragment: SmartidFragment) : (View) -> Unit {

    override operator fun invoke(view: View) {
        fragment.viewModel.navigationEvents.setValue(SmartIdViewModel.NavigationEvent.Back);
    }
}
