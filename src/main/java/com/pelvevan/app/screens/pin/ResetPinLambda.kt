/*
 * Returns the PIN view model to Create with both entries emptied; must be called on the main
 * thread.
 */
package com.pelvevan.app.screens.pin

fun PinViewModel.resetPin() {
    viewState.value = PinViewState.Create
    pinInput.value = ""
    confirmPinInput.value = ""
}
