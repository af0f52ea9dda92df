/*
 * Sends the splash screen to the terms screen in splash mode when auth is enabled and terms wait
 * for acceptance; otherwise it goes to the lobby.
 */
package com.pelvevan.app.screens.splash.main

import com.pelvevan.domain.models.auth.TermsMode

suspend fun SplashViewModel.runTermsStatusCheck() {
    if (isUserAuthorizedUseCase.authStatusProvider.isEnabled().not()) {
        navigationEvents.value = SplashViewModel.NavigationEvent.Lobby
    } else {
        if (hasTermsToAcceptUseCase.fetchBalance()) {
            navigationEvents.value = SplashViewModel.NavigationEvent.Terms(TermsMode.Splash)
        } else {
            navigationEvents.value = SplashViewModel.NavigationEvent.Lobby
        }
    }
}
