package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

/**
 * Error handler that ignores the error itself and sends
 * [SetNewPasswordViewModel.Navigation.ShowError] through the view model's effects.
 */
internal fun sendEventOnError(viewModel: SetNewPasswordViewModel): suspend (Throwable) -> Unit = {
    viewModel.effects.send(SetNewPasswordViewModel.Navigation.ShowError)
}
