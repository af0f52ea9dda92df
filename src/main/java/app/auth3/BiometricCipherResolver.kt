package app.auth3

import android.security.keystore.KeyPermanentlyInvalidatedException
import security.BiometricProvider
import auth.PinAuthState

class BiometricCipherResolver(val biometricProvider: BiometricProvider) {
    /**
     * Resolves the cipher state for the stored key. [forLogin] selects which stored
     * login data is used; a permanently invalidated key yields [PinAuthState.BiometricChanged].
     */
    fun getCipherState(forLogin: Boolean): PinAuthState {
        // Without a stored key name, both modes return NoDefined before any data is read.
        val loginPin = biometricProvider.login ?: return PinAuthState.NoDefined

        // Missing login data yields NoDefined, not Failure.
        return if (forLogin) biometricProvider.loginDataBiometric?.let { loginData ->
            try {
                val cipher = biometricProvider.createDecryptCipher(loginPin, loginData.initializationVector)
                PinAuthState.PinWithCipher(loginData, cipher)
            } catch (t: Throwable) {
                if (t is KeyPermanentlyInvalidatedException) PinAuthState.BiometricChanged else PinAuthState.Failure(t)
            }
        } ?: PinAuthState.NoDefined
        else biometricProvider.loginPinBiometric?.let { loginData ->
            try {
                // The cipher here only proves the key still works; it is discarded and Idle
                // returned.
                biometricProvider.createDecryptCipher(loginPin, loginData.initializationVector)
                PinAuthState.Idle()
            } catch (t: Throwable) {
                if (t is KeyPermanentlyInvalidatedException) PinAuthState.BiometricChanged else PinAuthState.Failure(t)
            }
        } ?: PinAuthState.NoDefined
    }

    /**
     * The PIN screen's state: the PIN stored for biometric unlock (PinFragment's encrypt step keeps
     * it under the login's key) with the cipher that decrypts it. With nothing stored it is
     * [PinAuthState.NoDefined] when [mustBeStored], else [PinAuthState.Idle].
     */
    operator fun invoke(mustBeStored: Boolean): PinAuthState {
        val keyName = biometricProvider.login
        val storedPin = biometricProvider.loginPinBiometric
        if (keyName == null || storedPin == null) {
            return if (mustBeStored) PinAuthState.NoDefined else PinAuthState.Idle()
        }
        return try {
            PinAuthState.PinWithCipher(storedPin, biometricProvider.createDecryptCipher(keyName, storedPin.initializationVector))
        } catch (t: Throwable) {
            if (t is KeyPermanentlyInvalidatedException) PinAuthState.BiometricChanged else PinAuthState.Failure(t)
        }
    }
}
