package app.auth3

import javax.crypto.Cipher
import security.BiometricProvider

/**
 * Holds the injected provider and hands out the cipher that encrypts log-in data for biometric
 * log-in (the view models call it as getEncryptionCipherUseCase()).
 */
class BiometricSessionHolder(val biometricProvider: BiometricProvider) {
    /**
     * The key is named as BiometricCipherResolver later looks it up: by the stored login key.
     * Before any login is stored, the key of an empty login is used. Creating it replaces the key.
     */
    operator fun invoke(): Cipher =
        biometricProvider.createEncryptCipher(biometricProvider.login ?: biometricProvider.encodeLoginKey(""))
}
