/*
 * Handles a click on any view by posting the Register sign-in event to the login screen's view
 * model, whichever view was clicked.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionFragment
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class LoginClickListener(val fragment: LoginSelectionFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.viewModel.events.postValue(SignInViewModel.SignInEvent.Register)
    }
}
