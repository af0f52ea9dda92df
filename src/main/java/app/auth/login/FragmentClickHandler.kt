/*
 * A view click listener chosen by kind: kind 0 calls handleClick on the CodeFragment's view model,
 * and any other kind posts Dismiss navigation through a ResetPasswordSheet's view model.
 */
package app.auth.login

import android.view.View
import androidx.fragment.app.Fragment
import app.resetpassword.ResetPasswordSheet
import app.resetpassword.ResetPasswordViewModel
import com.pelvevan.app.screens.auth.multiselect.login.CodeFragment

class FragmentClickHandler(val fragment: Fragment, val kind: Int) : (View) -> Unit {

    override operator fun invoke(view: View) {
        when (kind) {
            0 -> { (fragment as CodeFragment).viewModel.handleClick() }
            else -> { (fragment as ResetPasswordSheet).viewModel.value.navigation.setValue(ResetPasswordViewModel.Navigation.Dismiss) }
        }
    }
}
