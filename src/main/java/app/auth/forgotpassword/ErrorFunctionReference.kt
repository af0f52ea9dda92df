package app.auth.forgotpassword

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel.ForgotPasswordEvent

class ErrorFunctionReference(val viewModel: ForgotPasswordViewModel) : (suspend (Throwable) -> Unit) {

    override suspend fun invoke(throwable: Throwable) {
        // Posted, so it may be called from any thread; the screen shows it once.
        viewModel.events.postValue(ForgotPasswordEvent.Error(throwable))
    }
}
