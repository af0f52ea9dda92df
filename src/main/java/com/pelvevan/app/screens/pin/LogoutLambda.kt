package com.pelvevan.app.screens.pin

suspend fun PinViewModel.logout() {
    logoutUseCase.logout()
    navigationEvents.postValue(PinViewModel.PinScreenEvent.Close)
}
