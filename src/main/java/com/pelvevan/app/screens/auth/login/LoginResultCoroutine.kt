/*
 * Finishes an itsme login from the authorization string, then sends a password reset event or runs
 * checkCanPlay.
 */
package com.pelvevan.app.screens.auth.login

internal suspend fun LoginViewModel.loginResult(authorization: String) {
    val state = itsmeUserLoginInfoUseCase.submitRequest(authorization, "login")

    validateAuthUseCase.resolveAuthStatus(isRememberMe = false)
    itsmeLoginProvider.value = true
    val resetToken = state.resetToken
    // A reset needs both the flag and a token; if either is missing, checkCanPlay runs instead.
    if (state.passwordResetRequired == true && resetToken != null) {
        effects.send(LoginViewModel.LoginEvent.ResetPassword(resetToken))
    } else {
        checkCanPlay()
    }
}
