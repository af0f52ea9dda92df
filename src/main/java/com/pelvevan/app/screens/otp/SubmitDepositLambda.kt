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

/**
 * [submitDeposit] as the block that the continue action (`app.otp.OtpStateInit`) hands to
 * launchWithCallbacks; [completion] is the compiler's slot for a coroutine and is not read.
 */
class SubmitDepositLambda(
    private val viewModel: OtpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.submitDeposit()
}
