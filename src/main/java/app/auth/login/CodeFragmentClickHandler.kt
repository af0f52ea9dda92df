/*
 * A view click listener that posts Cancel to the CodeFragment's view model events, ignoring which
 * view was clicked.
 */
package app.auth.login

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.login.CodeFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel

class CodeFragmentClickHandler(val fragment: CodeFragment) : (View) -> Unit {

    override operator fun invoke(view: View) {
        fragment.viewModel.events.setValue(LoginViewModel.State.Cancel)
    }
}
