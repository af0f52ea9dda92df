/*
 * Receives the outcome of a biometric prompt for the login screen and passes it to the fragment's
 * view model. Errors other than cancellations become AppError values on authErrors. On success,
 * the stored ciphertext in cryptoPair is decrypted with the cipher the prompt hands back. The
 * decrypted LoginData is then either queued for login, or the stored biometric data is cleared and
 * the failure is reported.
 */
package login

import auth.CiphertextWrapper
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import androidx.biometric.BiometricPrompt
import timber.log.Timber
import javax.crypto.Cipher

class BiometricAuthCallback(
  val fragment: LoginFragment,
  val cryptoPair: Pair<CiphertextWrapper, Cipher>,
) : BiometricPrompt.AuthenticationCallback() {

  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    val viewModel = fragment.viewModel

    Timber.d("[LoginViewModel] onBiometricAuthenticationError, code: $errorCode, errString: $errString")
    // Codes 13 and 10 are cancellations and are not reported; 7 is a lockout
    if (errorCode != 13 && errorCode != 10) {
      // For example, code 7 yields TooManyAttempts, while code 11 yields UnknownError(11) with the
      // code kept.
      val error = if (errorCode == 7) {
        AppError.BiometricError.TooManyAttempts
      } else {
        AppError.BiometricError.UnknownError(errorCode)
      }
      viewModel.authErrors.emit(error)
    }
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    val viewModel = fragment.viewModel
    // If the result has no crypto object or cipher, the callback returns without emitting anything
    // or starting login.
    val cipher = result.cryptoObject?.cipher ?: return

    // runCatching sends any exception from decrypt down the failure path, so a failed decryption
    // clears the saved biometric data before the error is emitted.
    runCatching {
      cryptoPair.first
        .run {
          with(viewModel.decryptLoginDataUsingBiometricUseCase.biometricProvider) {
            decrypt(this@run, cipher, LoginData::class.java)
          }
        }
    }
      .onFailure {
        viewModel.clearBiometricDataUseCase.clearBiometricData()
        viewModel.authErrors.emit(it)
      }
      .onSuccess {
        // pendingLogin is set, pairing the decrypted data with true, before login() is called.
        viewModel.pendingLogin = it to true

        viewModel.login()
      }
  }
}
