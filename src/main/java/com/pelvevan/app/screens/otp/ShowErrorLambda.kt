package com.pelvevan.app.screens.otp

/**
 * This emits the same ShowError event as submitOtp's error callback.
 */
suspend fun OtpViewModel.showError(exception: Throwable) {
    _effects.emit(OTPEvent.ShowError(exception))
}
