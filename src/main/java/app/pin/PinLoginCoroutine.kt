package app.pin

import com.pelvevan.app.screens.pin.PinViewModel
import com.pelvevan.domain.models.auth.LoginPin
import app.ui2.requireValue

class PinLoginCoroutine(private val viewModel: PinViewModel) {
    suspend fun run() {
        // With no current login, an empty string is used for both the key lookup and the LoginPin.
        val currentLogin = viewModel.authRepository.getLoginData()?.login ?: ""
        val cipherResult = runCatching {
            val key = viewModel.getEncryptionCipherUseCase.biometricProvider.encodeLoginKey(currentLogin)
            viewModel.getEncryptionCipherUseCase.biometricProvider.createEncryptCipher(key)
        }
        // Runs on the IO dispatcher (PinViewModel.startBiometricAuth), so the results are posted.
        // On failure the typed PIN is dropped, the error reported and stored biometric data
        // cleared.
        cipherResult.exceptionOrNull()?.let { error ->
            viewModel.pinInput.postValue("")
            viewModel.encryptionErrorEvent.postValue(error)
            viewModel.clearBiometricDataUseCase.clearBiometricData()
        }
        // Cipher first, then LoginPin, the same pair shape that EncryptAuthCallback takes.
        cipherResult.onSuccess { cipher ->
            viewModel.decryptedPinEvent.postValue(cipher to LoginPin(currentLogin, viewModel.pinInput.requireValue()))
        }
    }
}
