/*
 * Handles a click result by its integer type. Type 0 submits the forgot password form and holds
 * its button disabled behind a countdown, and any other value dismisses the auth lock dialog.
 */
package app.auth.forgotpassword

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.navigation3.dismissDialogFragment
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.app.screens.auth.lock.AuthLockFragment

class ClickHandler(val fragment: BaseFragment<*, *>, val type: Int) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // Both casts expect type 0 to come with a ForgotPasswordFragment and a StateButton
                // view; any other pairing throws ClassCastException.
                val view = result as View
                val forgotPasswordFragment = fragment as ForgotPasswordFragment

                forgotPasswordFragment.viewModel.submit()
                // Reads the lazily created account settings
                forgotPasswordFragment.featureRepository
                val button = view as StateButton
                button.state = StateButton.State.DISABLED
                // The button stays disabled until the timer finishes and enables it again.
                ResendCountdownTimer(button, forgotPasswordFragment).start()
            }
            else -> {
                val authLockFragment = fragment as AuthLockFragment

                authLockFragment.findNavController().dismissDialogFragment(authLockFragment, null)
            }
        }
    }
}
