package app.auth3

import javax.crypto.Cipher
import security.BiometricProvider

/**
 * Holds the injected provider and hands out the cipher that encrypts log-in data for biometric
 * log-in (the enable offer calls it as getEncryptionCipherUseCase(login)).
 */
class BiometricSessionHolder(val biometricProvider: BiometricProvider) {
    /** The key is named as BiometricCipherResolver later looks it up: by the key of the [login] that it keeps. Creating it replaces the key. */
    operator fun invoke(login: String): Cipher =
        biometricProvider.createEncryptCipher(biometricProvider.encodeLoginKey(login))
}
