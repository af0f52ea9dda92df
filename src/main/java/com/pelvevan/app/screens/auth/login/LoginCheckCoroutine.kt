/*
 * Requests an itsme login URL and posts it as an event, or sends an error event when the URL is
 * null or empty.
 */
package com.pelvevan.app.screens.auth.login

internal suspend fun LoginViewModel.checkItsmeLogin() {
    val itsmeUrl = itsmeAuthorizationUrlUseCase.fetchToken(null, "login").orEmpty()
    if (itsmeUrl.isNotEmpty()) {
        effects.post(LoginViewModel.LoginEvent.Itsme(itsmeUrl))
    } else {
        effects.send(LoginViewModel.LoginEvent.ItsmeError)
    }
}
