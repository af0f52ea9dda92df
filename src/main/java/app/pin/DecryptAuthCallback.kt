/*
 * Biometric prompt callback for unlocking with a stored PIN. On success it decrypts the saved
 * login PIN with the cipher the prompt authenticated and submits it. Failures are reported through
 * the PIN view model's biometricErrorEvent. Only the ciphertext half of cryptoPair is read here.
 */
package app.pin

import androidx.biometric.BiometricPrompt
import auth.CiphertextWrapper
import com.pelvevan.app.screens.pin.PinFragment
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginPin
import javax.crypto.Cipher

class DecryptAuthCallback(
    private val fragment: PinFragment,
    private val cryptoPair: Pair<CiphertextWrapper, Cipher>
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val viewModel = fragment.viewModel
        // Cleared before branching, so every error code, user cancel included, ends the
        // in-progress state.
        viewModel.isBiometricInProgress = false

        when (errorCode) {
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                // Cancelled by the user: nothing to report
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                viewModel.biometricErrorEvent.value = AppError.BiometricError.TooManyAttempts
            }
            else -> {
                viewModel.biometricErrorEvent.value = AppError.BiometricError.UnknownError(errorCode)
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val viewModel = fragment.viewModel
        val (encryptedLoginPin, _) = cryptoPair

        val decryptResult = runCatching {
            // runCatching is inline, so a missing crypto object or cipher returns from
            // onAuthenticationSucceeded itself, and nothing is submitted or reported.
            val cipherFromResult = result.cryptoObject?.cipher ?: return
            viewModel.decryptLoginPinUsingBiometricUseCase.biometricProvider
                .decrypt(encryptedLoginPin, cipherFromResult, LoginPin::class.java) as LoginPin
        }

        decryptResult.exceptionOrNull()?.let {
            // A failed decrypt or cast wipes the stored biometric data before the error is shown.
            viewModel.clearBiometricDataUseCase.clearBiometricData()
            viewModel.biometricErrorEvent.value = it
        }

        decryptResult.onSuccess { pin ->
            viewModel.submitPin(pin.pin)
        }
    }
}
