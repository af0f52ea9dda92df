package app.auth.forgotpassword

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel.ForgotPasswordEvent

class ErrorFunctionReference(val viewModel: ForgotPasswordViewModel) : (suspend (Throwable) -> Unit) {

    override suspend fun invoke(throwable: Throwable) {
        // trySend never suspends. If the channel is full or closed, the event is dropped rather
        // than awaited.
        viewModel.events.trySend(ForgotPasswordEvent.ErrorEvent(cause = throwable))
    }
}
