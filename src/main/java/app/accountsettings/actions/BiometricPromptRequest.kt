/*
 * Prepares biometric login for the stored account. It reads the saved login data, encodes its
 * login into a key, and builds an encryption cipher from that key. On success it posts the cipher
 * with the login data; on failure it posts the error and clears the biometric data.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Builds the biometric cipher for the stored login and publishes it together with the login data.
 */
class BiometricPromptRequest(
    private val viewModel: AccountSettingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without stored login data there is nothing to encrypt, so the method only logs this and
        // posts no event.
        val loginData = viewModel.getUserLoginDataUseCase.authRepository.getLoginData()
        if (loginData != null) {
            // runCatching wraps both the key encoding and the cipher creation, so a failure in
            // either one takes the error branch below instead of escaping to the caller's scope.
            val result = runCatching {
                viewModel.getEncryptionCipherUseCase.biometricProvider.createEncryptCipher(
                    viewModel.getEncryptionCipherUseCase.biometricProvider.encodeLoginKey(loginData.login)
                )
            }
            // The failure path posts the throwable, clears biometric data and then calls
            // observeState, in that order.
            result.exceptionOrNull()?.let { throwable ->
                viewModel.errorEvent2.postValue(throwable)
                viewModel.clearBiometricDataUseCase.clearBiometricData()
                viewModel.observeState()
            }
            if (result.isSuccess) {
                // The event carries a Pair whose first part is the cipher and whose second part is
                // the login data used to build it.
                viewModel.biometricCipherEvent.postValue(result.getOrThrow() to loginData)
            }
        } else {
            Timber.d("[AccountSettingsViewModel] requestShowBiometricPrompt missing LoginData")
        }
    }
}
