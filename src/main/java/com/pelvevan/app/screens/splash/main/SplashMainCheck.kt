/*
 * Picks the splash screen's next destination: the lobby when the maintenance check is off,
 * otherwise onboarding or the lobby depending on the stored token.
 */
package com.pelvevan.app.screens.splash.main

import app.account3.AppUrls

suspend fun runSplashMainCheck(viewModel: SplashViewModel) {
    if (!AppUrls.isMaintenanceCheckEnabled) {
        viewModel.navigationEvents.postValue(SplashViewModel.NavigationEvent.OpenLobby)
        return
    }
    val token = viewModel.userRepository.getAccessToken()
    // An empty access token sends the user to onboarding; any non-empty token goes to the lobby.
    if (token.isEmpty()) {
        viewModel.navigationEvents.postValue(SplashViewModel.NavigationEvent.OpenOnboarding)
    } else {
        viewModel.navigationEvents.postValue(SplashViewModel.NavigationEvent.OpenLobby)
    }
}
