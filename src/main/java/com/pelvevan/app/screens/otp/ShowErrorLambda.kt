package com.pelvevan.app.screens.otp

/**
 * This emits the same ShowError event as submitOtp's error callback.
 */
suspend fun OtpViewModel.showError(exception: Throwable) {
    _effects.emit(OTPEvent.ShowError(exception))
}

/**
 * [showError] as the error callback that the continue action (`app.otp.OtpStateInit`) hands to
 * launchWithCallbacks; [completion] is the compiler's slot for a coroutine and is not read.
 */
class ShowErrorLambda(
    private val viewModel: OtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(exception: Throwable) = viewModel.showError(exception)
}
