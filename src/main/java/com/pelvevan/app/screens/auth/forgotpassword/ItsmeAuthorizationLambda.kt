/*
 * Fetches an authorization URL for the password reset flow and posts it as an Itsme event, or
 * emits ItsmeError when the fetch yields null or an empty string.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel.ForgotPasswordEvent

class ItsmeAuthorizationLambda(private val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke() {
        val flowType = "passwordReset"
        val url = viewModel.itsmeAuthorizationUrlUseCase.fetchToken(null, flowType).orEmpty()

        if (url.isNotEmpty())
            viewModel.events.postValue(ForgotPasswordEvent.Itsme(url))
        else
            viewModel.events.value = ForgotPasswordEvent.ItsmeError
    }
}
