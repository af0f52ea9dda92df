/*
 * Does the same as the mobile PIN request but with method "smartid", sending a verification PIN
 * request and posting a ShowPin event with the request, pin and token. A positive registrationMode
 * selects Verification and any other value selects Reverification.
 */
package com.pelvevan.app.screens.auth.verify

import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin

internal suspend fun VerificationTypeSelectionViewModel.requestSmartIdPin() {
    val loginType = "smartid"
    val request = registrationMode.let { mode ->
        DokobitReceivePin(
            method = loginType,
            type = "verification",
            registrationId = mode,
        )
    }

    val response = dokobitReceivePinUseCase.authRepository.receivePin(request)
    val token = response.token!!
    // Both branches use ResendCodeMode, where the mobile path uses NewCodeMode.
    val navigationEvent = if (registrationMode > 0) {
        VerificationTypeSelectionViewModel.Navigation.ShowPin(
            codeMode = CodeMode.ResendCodeMode,
            flow = FlowMode.Verification,
            data = request,
            pin = response.pin,
            token = token,
        )
    } else {
        VerificationTypeSelectionViewModel.Navigation.ShowPin(
            codeMode = CodeMode.ResendCodeMode,
            flow = FlowMode.Reverification,
            data = request,
            pin = response.pin,
            token = token,
        )
    }
    // postValue hands the event to the main thread, so it can be called from the coroutine's
    // current thread.
    navigation.postValue(navigationEvent)
}
