package app.auth.login

import app.usecase.AuthenticateUserUseCase
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// Waits for the given delay, then checks the authentication result
suspend fun CoroutineScope.loginFlow(viewModel: LoginViewModel, delayMillis: Long){
    // The check runs only after delayMillis has elapsed. A zero or negative delay lets it run at
    // once.
    val deferred = async {
        delay(delayMillis)
    }
    deferred.await()

    // Both error kinds go to triggerError. Waiting does not loop here; it hands off to
    // launchDelayed with 2000 ms.
    when(val result = viewModel.dokobitReverificationStatusUseCase.authenticate(viewModel.identifier)) {
        is AuthenticateUserUseCase.AuthenticateResult.Error -> viewModel.triggerError(result.throwable)
        is AuthenticateUserUseCase.AuthenticateResult.OtherError -> viewModel.triggerError(result.throwable)
        AuthenticateUserUseCase.AuthenticateResult.Canceled -> viewModel.goBack()
        AuthenticateUserUseCase.AuthenticateResult.Success -> viewModel.handleTermsCheck()
        AuthenticateUserUseCase.AuthenticateResult.Waiting -> viewModel.launchDelayed(2000)
    }
}
