package com.pelvevan.app.screens.otp

import com.pelvevan.domain.models.deposit.DepositRequestId
import app.navigation2.NavigationEventChannel

suspend fun OtpViewModel.submitDeposit() {
    // Only three attempts are allowed; the fourth call emits OnLimitReached instead.
    if (retryCount.value!! >= 3) {
        _effects.emit(OTPEvent.OnLimitReached)
        return
    }
    // The attempt counts before the request, so a request that throws still uses it up.
    retryCount.value = retryCount.value?.plus(1)

    depositRequestReturnUseCase.requestPaymentRedirect(
        userId = otpData.bankId.value,
        depositRequestId = otpData.requestId,
        params = emptyMap(),
        successUrl = "https://www.sportsbook.example/success",
        cancelUrl = "https://www.sportsbook.example/cancel",
        otp = otpInput.value
    )
    // Reached only if requestPaymentRedirect returns without throwing.
    deepLinkProvider.setEvent(NavigationEventChannel.NavigationEvent.DepositSuccess)
    _effects.emit(OTPEvent.ShowSuccess)
}
