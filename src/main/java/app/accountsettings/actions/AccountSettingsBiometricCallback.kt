/*
 * Receives the outcome of a biometric prompt on the account settings screen and reports it to the
 * fragment's view model. On error it first calls observeState. It then ignores a user
 * cancellation, maps a lockout to a too-many-attempts error, and wraps any other code in an error
 * that keeps the code. On success it completes the biometric login on the IO dispatcher in the
 * view model's scope, using the cipher the prompt unlocked, and then calls observeState.
 */
package app.accountsettings.actions

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class AccountSettingsBiometricCallback(
    val fragment: AccountSettingsFragment,
    val loginDataPair: Pair<Cipher, LoginData>,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        with(fragment.viewModel) {
            Timber.d("[AccountSettingsViewModel] onBiometricAuthenticationError, code: $errorCode, errString: $errString")
            observeState()
            when (errorCode) {
                // Both the negative button and a user cancel mean the user backed out, so no error
                // is posted. ERROR_LOCKOUT_PERMANENT is not listed here and falls to the generic
                // EnableBiometricError branch.
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                BiometricPrompt.ERROR_USER_CANCELED,
                -> Unit // Ничего не делаем
                else ->
                    postError(
                        when (errorCode) {
                            BiometricPrompt.ERROR_LOCKOUT ->
                                AppError.BiometricError.TooManyAttempts

                            else ->
                                AppError.BiometricError.EnableBiometricError(errorCode)
                        }
                    )
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        val loginData = loginDataPair.second
        viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            // The cipher comes from the authentication result, not from loginDataPair.first. When
            // the result carries no crypto object, the login step is skipped without posting an
            // error.
            val cipher = result.cryptoObject?.cipher
            if (cipher != null) {
                runCatching {
                    viewModel.storeLoginDataUsingBiometricUseCase.completeBiometricLogin(
                        loginData = loginData,
                        cipher = cipher,
                    )
                }.onFailure { viewModel.postError(it) }
            }
            // Runs after a success, after a posted failure and when there was no cipher, so state
            // observation resumes on every path.
            viewModel.observeState()
        }
    }
}
