/*
 * Handles the submit click: it saves personal data only when every field passes validation,
 * running the save with the view model's progress and error-dialog callbacks.
 */
package mainmenu.personaldata

import android.view.View
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import com.pelvevan.app.screens.mainmenu.main.personaldata.savePersonalData

class SubmitClickHandler(private val fragment: PersonalDataFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.viewModel.apply {
            // If any field fails, this handler does nothing further and no save is launched.
            if (personalFormViewModelHelper.validateAllFields())
                launchWithCallbacks(this::setGlobalProgressVisibility, this::showErrorDialog) { savePersonalData() }
        }
    }
}
