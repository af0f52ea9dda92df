package forgotusername

import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameFragment
import com.pelvevan.app.screens.auth.forgotusername.ForgotUsernameViewModel

/**
 * The dismiss action of the reminder-sent popup: the screen goes back, so the user can log in
 * with the username from the email.
 */
class RetryAction(private val fragment: ForgotUsernameFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.emailSubmitEvents.postValue(ForgotUsernameViewModel.Navigation.NavigateBack)
    }
}
