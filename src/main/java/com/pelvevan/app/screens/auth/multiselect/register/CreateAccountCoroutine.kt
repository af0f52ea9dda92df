/*
 * Registers the account held in the view model's data bundle, then maps the use case's result to a
 * validation event or an error dialog on that same view model. It reads dataBundle and
 * registerUseCase from the view model and posts to its validationEvents, so the form must have
 * filled the bundle first. As a suspend function it needs a coroutine, which onSubmitClicked
 * provides.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import com.pelvevan.domain.models.AppError
import app.usecase.LoginUseCase3 as LoginUseCase
import timber.log.Timber

suspend fun createAccount(registerViewModel: RegisterPersonalDetailsViewModel) {
    val dataBundle = registerViewModel.dataBundle
    // The second argument is passed as true, and the returned result alone decides which branch
    // below runs.
    val registrationResult = registerViewModel.registerUseCase.register(dataBundle, true)
    when (registrationResult) {
        LoginUseCase.LoginResult.Success -> {
            registerViewModel.validationEvents.postValue(
                RegisterPersonalDetailsViewModel.ValidationEvent.ShowAccountAlreadyExists
            )
        }
        is LoginUseCase.LoginResult.AccountVerificationNeededError -> {
            // postValue is used instead of setting value, so the event can be posted from any
            // thread; it carries the registration id and the bundle's email.
            registerViewModel.validationEvents.postValue(
                RegisterPersonalDetailsViewModel.ValidationEvent.Validation(
                    registrationResult.id, dataBundle.email
                )
            )
        }
        LoginUseCase.LoginResult.TwoFactorAuthenticationNeededError -> TODO()
        LoginUseCase.LoginResult.AccountLockedError -> {
            registerViewModel.showErrorDialog(AppError.AuthError.AccountLockedError)
        }
        is LoginUseCase.LoginResult.IncorrectCredentials -> {
            Timber.d(registrationResult.throwable, "onCreateAccountError")
            registerViewModel.showErrorDialog(registrationResult.throwable)
        }
        is LoginUseCase.LoginResult.SessionTimeout -> {
            Timber.d(registrationResult.throwable, "onCreateAccountError")
            registerViewModel.showErrorDialog(registrationResult.throwable)
        }
        is LoginUseCase.LoginResult.OtherError -> {
            Timber.d(registrationResult.throwable, "onCreateAccountError")
            registerViewModel.showErrorDialog(registrationResult.throwable)
        }
    }
}
