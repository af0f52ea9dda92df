/*
 * Sends the registration request and routes the LoginResult it gets back. Success continues into
 * the view model's post-registration step, and a locked account navigates to the retry state. The
 * error results go through onCreateAccountError, with the verification-needed case wrapped in an
 * AppError carrying its id.
 */
package app.register.consent

import app.usecase.LoginUseCase3.LoginResult
import kotlinx.coroutines.CoroutineScope
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData

internal class RegisterAndLoginLambda(
    private val viewModel: RegisterConsentViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.registerUseCase.register(
            viewModel.registerDataBundle,
            viewModel.uiConfig.isVerificationRequired
        )
        // Built before submitRegistration clears the bundle; requireNotNull throws
        // IllegalArgumentException if email or password is null, whatever the result.
        val loginData = LoginData(
            requireNotNull(viewModel.registerDataBundle.email),
            requireNotNull(viewModel.registerDataBundle.password)
        )
        when (result) {
            LoginResult.Success -> {
                viewModel.submitRegistration(loginData)
            }

            LoginResult.AccountLockedError -> viewModel.navigationEvent.setValue(RegisterConsentViewModel.RegisterConsentState.RetryState)
            is LoginResult.OtherError -> viewModel.onCreateAccountError(result.throwable)
            is LoginResult.IncorrectCredentials -> viewModel.onCreateAccountError(result.throwable)
            is LoginResult.SessionTimeout -> viewModel.onCreateAccountError(result.throwable)
            // The two-factor result emits no navigation or error event.
            LoginResult.TwoFactorAuthenticationNeededError -> {}
            is LoginResult.AccountVerificationNeededError -> viewModel.onCreateAccountError(
                AppError.AccountVerificationNeededError(
                    result.id
                )
            )
        }
    }
}
