/*
 * Tests how BiometricCipherResolver turns what a BiometricProvider has stored into a PinAuthState.
 * The Stored double supplies the login, the two ciphertexts and an optional exception for its
 * decrypt-cipher factory, and it records the key name and IV it was asked for. Its other members
 * are inert or throw, so the resolver must reach no further than createDecryptCipher. forLogin
 * true works from loginDataBiometric and false from loginPinBiometric, as the NoDefined and
 * Failure cases show.
 */
package app.auth3

import android.security.keystore.KeyPermanentlyInvalidatedException
import auth.BiometricAvailability
import auth.CiphertextWrapper
import auth.PinAuthState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import security.BiometricProvider
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class BiometricCipherResolverTest {

    /** Test double: what the device has stored, and how the keystore answers. */
    private class Stored(
        override val login: String?,
        override val loginDataBiometric: CiphertextWrapper?,
        override val loginPinBiometric: CiphertextWrapper? = null,
        val keystoreFailure: Throwable? = null,
    ) : BiometricProvider {
        /**
         * Set on each createDecryptCipher call before any configured failure is thrown, so the
         * request is recorded even when the keystore is made to fail.
         */
        var askedFor: Pair<String, ByteArray>? = null
        override fun saveBiometricLogin(loginPinBiometric: CiphertextWrapper, encodedLogin: String) = Unit
        override fun saveLoginData(loginData: CiphertextWrapper, encodedLogin: String) = Unit
        override fun clear() = Unit
        override fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher {
            askedFor = keyName to initializationVector
            // The configured exception is thrown where the cipher is requested; the second test
            // checks how the resolver maps it.
            keystoreFailure?.let { throw it }
            // An uninitialised cipher is enough, because the tests check only that a PinWithCipher
            // is produced, not that it decrypts.
            return Cipher.getInstance("AES/GCM/NoPadding")
        }
        override fun createEncryptCipher(keyName: String): Cipher = throw UnsupportedOperationException()
        override fun getState(): BiometricAvailability = BiometricAvailability.Available
        override fun encrypt(data: Any, cipher: Cipher): CiphertextWrapper = throw UnsupportedOperationException()
        override fun <T : Any> decrypt(data: CiphertextWrapper, cipher: Cipher, type: Class<T>): T = throw UnsupportedOperationException()
        /**
         * Identity encoding, so the stored login string itself is the key name passed to
         * createDecryptCipher, which the first test compares.
         */
        override fun encodeLoginKey(login: String): String = login
    }

    /**
     * Compared back by equality and by its initializationVector bytes, so its contents carry no
     * further meaning.
     */
    private val saved = CiphertextWrapper(byteArrayOf(1, 2), byteArrayOf(9, 8, 7))

    @Test
    fun `biometric log-in unlocks the stored login data with the stored key and its IV`() {
        val provider = Stored(login = "key-of-bob", loginDataBiometric = saved)
        val state = BiometricCipherResolver(provider).getCipherState(forLogin = true)
        assertTrue(state is PinAuthState.PinWithCipher)
        assertEquals(saved, (state as PinAuthState.PinWithCipher).pin)
        assertEquals("key-of-bob", provider.askedFor!!.first)
        // contentEquals compares bytes, so the check holds whether the resolver passes the same IV
        // array or a copy.
        assertTrue(saved.initializationVector.contentEquals(provider.askedFor!!.second))
    }

    @Test
    fun `nothing stored gives NoDefined, an invalidated key BiometricChanged, other faults Failure`() {
        // Three ways to reach NoDefined: no login at all, no login ciphertext for a log-in
        // request, and no PIN ciphertext when forLogin is false.
        assertEquals(PinAuthState.NoDefined, BiometricCipherResolver(Stored(null, saved)).getCipherState(true))
        assertEquals(PinAuthState.NoDefined, BiometricCipherResolver(Stored("k", null)).getCipherState(true))
        assertEquals(PinAuthState.NoDefined, BiometricCipherResolver(Stored("k", saved)).getCipherState(false))

        // KeyPermanentlyInvalidatedException is the keystore's signal that the key was
        // invalidated, and it must map to BiometricChanged, not Failure.
        val changed = Stored("k", saved, keystoreFailure = KeyPermanentlyInvalidatedException())
        assertEquals(PinAuthState.BiometricChanged, BiometricCipherResolver(changed).getCipherState(true))

        // The PIN ciphertext is present so the factory is reached; any other exception from it
        // becomes Failure.
        val broken = Stored("k", null, loginPinBiometric = saved, keystoreFailure = IllegalStateException("no keystore"))
        assertTrue(BiometricCipherResolver(broken).getCipherState(false) is PinAuthState.Failure)
    }
}
