package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

/**
 * Error handler that shows the error through the view model's error dialog (its errors event, as
 * its other calls do).
 */
internal fun sendEventOnError(viewModel: SetNewPasswordViewModel): suspend (Throwable) -> Unit = {
    viewModel.showErrorDialog(it)
}
