/*
 * Runs a Google or Facebook token sign-in inside the SignInViewModel's launchWithCallbacks. That
 * call toggles the global progress indicator and sends errors from its onError callback to
 * showErrorDialog. The use case's result then picks the next step: a Locked event, the terms
 * check, or an error dialog.
 */
package app.auth.login

import app.base.launchWithCallbacks
import app.usecase.LoginUseCase2
import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel

class TokenSubmitCoroutine(
    private val viewModel: SignInViewModel
) {
    operator fun invoke(token: String) {
        viewModel.launchWithCallbacks(
            onProgressChanged = { visible ->
                viewModel.setGlobalProgressVisibility(visible)
            },
            onError = { e ->
                viewModel.showErrorDialog(e)
            },
            action = {
                viewModel.googleSignInInProgress = true
                val result = viewModel.googleOrFacebookSignInUseCase.login(token)
                return@launchWithCallbacks when (result) {
                    // Needing verification is reported as a Locked event rather than as an error
                    // dialog.
                    LoginUseCase2.LoginResult.NeedsVerification -> {
                        viewModel.events.postValue(SignInViewModel.SignInEvent.Locked)
                    }
                    LoginUseCase2.LoginResult.Success -> {
                        // Only a successful login moves on to checking the terms that must be
                        // accepted.
                        viewModel.checkTermsToAccept()
                    }
                    is LoginUseCase2.LoginResult.IncorrectCredentials -> {
                        viewModel.showErrorDialog(result.throwable)
                    }
                    is LoginUseCase2.LoginResult.OtherError -> {
                        viewModel.showErrorDialog(result.throwable)
                    }
                    is LoginUseCase2.LoginResult.SessionTimeout -> {
                        viewModel.showErrorDialog(result.throwable)
                    }
                }
            }
        )
    }
}
