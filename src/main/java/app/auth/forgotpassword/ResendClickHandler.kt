/*
 * View click callback that ignores the clicked view and submits the forgot password view model.
 */
package app.auth.forgotpassword

import android.view.View
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment

class ResendClickHandler(val fragment: ForgotPasswordFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.submit()
    }
}
