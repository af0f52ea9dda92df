/*
 * Runs the logout use case, then posts Close so the PIN screen shuts.
 */
package com.pelvevan.app.screens.pin

suspend fun PinViewModel.logout() {
    logoutUseCase()
    navigationEvents.postValue(PinViewModel.PinScreenEvent.Close)
}
