/*
 * Click handler that sends the Close sign-in event to the LoginSelectionFragment view model.
 * Unlike the other option clicks, it uses postValue rather than setValue.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionFragment
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class SetOptionClick(
  private val fragment: LoginSelectionFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.events.postValue(SignInViewModel.SignInEvent.Close)
  }
}
