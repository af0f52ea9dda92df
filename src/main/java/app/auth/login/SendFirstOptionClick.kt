/*
 * Click handler, typed as (View) -> Unit, that pushes the SmartId sign-in event into the
 * LoginSelectionFragment view model's events with setValue. The view argument is unused.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionFragment
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class SendFirstOptionClick(
  private val fragment: LoginSelectionFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.events.setValue(SignInViewModel.SignInEvent.SmartId)
  }
}
