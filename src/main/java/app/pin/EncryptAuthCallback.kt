/*
 * Biometric prompt callback for enabling biometric login. On success it encrypts the login PIN
 * with the authenticated cipher, saves it under a key encoded from the login, tracks an analytics
 * event and closes the PIN screen. Errors go to encryptionErrorEvent, and a user cancel instead
 * empties the PIN input. The Cipher in the pair is not read here.
 */
package app.pin

import androidx.biometric.BiometricPrompt
import app.model.AnalyticsEvent
import com.pelvevan.app.screens.pin.PinFragment
import com.pelvevan.app.screens.pin.PinViewModel
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginPin
import javax.crypto.Cipher

class EncryptAuthCallback(
    private val fragment: PinFragment,
    private val loginPinAndCipher: Pair<Cipher, LoginPin>
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val viewModel = fragment.viewModel
        // Reset before branching, so each error code ends the in-progress state.
        viewModel.isBiometricInProgress = false

        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                // Cancelled by the user: clear the PIN input
                viewModel.pinInput.postValue("")
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                viewModel.encryptionErrorEvent.value = AppError.BiometricError.TooManyAttempts
            }
            else -> {
                viewModel.encryptionErrorEvent.value = AppError.BiometricError.EnableBiometricError(errorCode)
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        val (_, loginPin) = loginPinAndCipher

        viewModel.run {
            val encryptResult = runCatching {
                // runCatching is inline, so a missing crypto object or cipher returns from the
                // whole method and leaves the screen open with no error.
                val cipherFromResult = result.cryptoObject?.cipher ?: return
                val biometricProvider = storePinUsingBiometricUseCase.biometricProvider
                val encryptedLoginPin = biometricProvider.encrypt(loginPin, cipherFromResult)
                biometricProvider.saveBiometricLogin(encryptedLoginPin, biometricProvider.encodeLoginKey(loginPin.login))
                storePinUsingBiometricUseCase.analyticsManager.trackEvent(AnalyticsEvent.BiometricLoginSucceeded)
            }

            // An exception from encrypt, save or tracking becomes encryptionErrorEvent, and stored
            // biometric data is not cleared. Tracking runs after the save, so a failure there
            // follows an already stored PIN.
            encryptResult.exceptionOrNull()?.let {
                viewModel.encryptionErrorEvent.value = it
            }

            encryptResult.onSuccess {
                navigationEvents.postValue(PinViewModel.PinScreenEvent.Close)
            }
        }
    }
}
