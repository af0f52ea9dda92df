/*
 * Asks the auth repository for a pin, passing null for both arguments, and emits the returned pin
 * as a Complete event.
 */
package com.pelvevan.app.screens.auth.multiselect.register

internal suspend fun RegisterCompleteViewModel.receivePinCoroutine() {
    val response = registerCompleteUseCase.authRepository.receivePin(null, null)
    events.value = RegisterCompleteViewModel.CompleteEvent.Complete(response.pin)
}
