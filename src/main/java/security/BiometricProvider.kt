/*
 * Declares only signatures: ciphertexts go in and out as CiphertextWrapper, and encrypt and
 * decrypt use a Cipher the caller passes in, so making a cipher and using it are separate calls.
 */
package security

import auth.BiometricAvailability
import auth.CiphertextWrapper
import javax.crypto.Cipher

/**
 * Keeps the biometric-encrypted log-in data and the keystore ciphers that unlock it.
 */
interface BiometricProvider {
    val loginPinBiometric: CiphertextWrapper?
    val login: String?
    val loginDataBiometric: CiphertextWrapper?

    fun saveBiometricLogin(loginPinBiometric: CiphertextWrapper, encodedLogin: String)
    fun saveLoginData(loginData: CiphertextWrapper, encodedLogin: String)
    fun clear()
    fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher
    fun createEncryptCipher(keyName: String): Cipher
    fun getState(): BiometricAvailability
    fun encrypt(data: Any, cipher: Cipher): CiphertextWrapper
    /**
     * The Class argument names the result type at run time, since T itself is erased.
     */
    fun <T : Any> decrypt(data: CiphertextWrapper, cipher: Cipher, type: Class<T>): T
    fun encodeLoginKey(login: String): String
}
