/*
 * A click handler for the personal info screen that ignores the clicked view and sets the view
 * model's validation event to ShowSsnError on every click.
 */
package app.auth.navigation

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment

class RegisterPersonalInfoClickListener(
    private val fragment: RegisterPersonalInfoFragment,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.viewModel.validationEvents.value =
            RegisterPersonalDetailsViewModel.ValidationEvent.ShowSsnError
    }
}
