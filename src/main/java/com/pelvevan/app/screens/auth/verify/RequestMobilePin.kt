/*
 * Sends a "mobile" verification PIN request through the auth repository and turns the reply into a
 * ShowPin navigation event that carries the request, the returned pin and the token. A positive
 * registrationMode picks the Verification flow, and zero or below picks Reverification; both use
 * NewCodeMode.
 */
package com.pelvevan.app.screens.auth.verify

import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin

/**
 *  Mobile-ID
 */
internal suspend fun VerificationTypeSelectionViewModel.requestMobilePin() {
    val request = registrationMode.let { mode ->
        DokobitReceivePin(
            method = "mobile",
            type = "verification",
            registrationId = mode,
        )
    }

    val response = dokobitReceivePinUseCase.authRepository.receivePin(request)
    // The !! throws NullPointerException when the reply has no token, so no navigation event is
    // posted.
    val token = response.token!!
    // registrationMode is also sent as registrationId; for example 7 gives Verification and 0
    // gives Reverification.
    val navigationEvent = if (registrationMode > 0) {
        VerificationTypeSelectionViewModel.Navigation.ShowPin(
            codeMode = CodeMode.NewCodeMode,
            flow = FlowMode.Verification,
            data = request,
            pin = response.pin,
            token = token,
        )
    } else {
        VerificationTypeSelectionViewModel.Navigation.ShowPin(
            codeMode = CodeMode.NewCodeMode,
            flow = FlowMode.Reverification,
            data = request,
            pin = response.pin,
            token = token,
        )
    }
    navigation.postValue(navigationEvent)
}
