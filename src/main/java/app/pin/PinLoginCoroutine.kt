package app.pin

import com.pelvevan.app.screens.pin.PinViewModel
import com.pelvevan.domain.models.auth.LoginPin
import app.ui2.requireValue

class PinLoginCoroutine(private val viewModel: PinViewModel) {
    suspend fun run() {
        // With no current login, an empty string is used for both the key lookup and the LoginPin.
        val currentLogin = viewModel.userRepository.currentLogin() ?: ""
        val cipherResult = runCatching {
            val key = viewModel.getEncryptionCipherUseCase.biometricProvider.getKeyForLogin(currentLogin)
            viewModel.getEncryptionCipherUseCase.biometricProvider.createEncryptionCipher(key)
        }
        // On failure the typed PIN is dropped, the error reported and stored biometric data
        // cleared.
        cipherResult.exceptionOrNull()?.let { error ->
            viewModel.pinInput.value = ""
            viewModel.encryptionErrorEvent.value = error
            viewModel.clearBiometricDataUseCase.clearBiometricData()
        }
        // Cipher first, then LoginPin, the same pair shape that EncryptAuthCallback takes.
        cipherResult.onSuccess { cipher ->
            viewModel.decryptedPinEvent.value = cipher to LoginPin(currentLogin, viewModel.pinInput.requireValue())
        }
    }
}
