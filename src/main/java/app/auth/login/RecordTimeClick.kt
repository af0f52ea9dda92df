/*
 * Click handler, usable wherever a (View) -> Unit is expected, that passes the current wall-clock
 * time in milliseconds to googleSignInProvider.recordTime. The clicked view is ignored.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionFragment

class RecordTimeClick(
  private val fragment: LoginSelectionFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.googleSignInProvider.recordTime(System.currentTimeMillis())
  }
}
