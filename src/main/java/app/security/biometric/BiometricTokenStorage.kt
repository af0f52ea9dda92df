/*
 * Keeps biometric login secrets as Gson JSON of CiphertextWrapper in shared preferences and builds
 * AES-GCM ciphers over Android Keystore keys that require user authentication. The write path is
 * createEncryptCipher, then encrypt, which records ciphertext and IV, then one of the save
 * methods. The read path takes a stored wrapper, opens createDecryptCipher with the same key name
 * and the wrapper's IV, then calls decrypt. Because the keys require authentication, doFinal
 * succeeds only after the user has authenticated with that cipher. getState reports whether strong
 * biometrics can be used at all.
 */
package app.security.biometric

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import auth.BiometricAvailability
import auth.CiphertextWrapper
import com.google.gson.Gson
import security.BiometricProvider
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class BiometricTokenStorage(
    private val biometricManager: BiometricManager,
    private val gson: Gson,
    private val securedSharedPreferences: SharedPreferences,
) : BiometricProvider {

    /**
     * Null when nothing was saved; otherwise the stored JSON is parsed back into a
     * CiphertextWrapper.
     */
    override val loginPinBiometric: CiphertextWrapper?
        get() = securedSharedPreferences.getString(PREF_LOGIN_PIN_BIOMETRIC, null)
            ?.let { data ->
                gson.fromJson(data, CiphertextWrapper::class.java)
            }

    /**
     * The encoded login goes under the key that saveLoginData also writes, so whichever save ran
     * last decides what login returns; the two edits are applied separately and asynchronously.
     */
    override fun saveBiometricLogin(loginPinBiometric: CiphertextWrapper, encodedLogin: String) {
        securedSharedPreferences.edit()
            .putString(PREF_LOGIN_PIN_BIOMETRIC, gson.toJson(loginPinBiometric))
            .apply()
        securedSharedPreferences.edit()
            .putString(PREF_LOGIN, encodedLogin)
            .apply()
    }

    override val login: String?
        get() = securedSharedPreferences.getString(PREF_LOGIN, null)

    override val loginDataBiometric: CiphertextWrapper?
        get() = securedSharedPreferences.getString(PREF_LOGIN_DATA_BIOMETRIC, null)
            ?.let {
                gson.fromJson(it, CiphertextWrapper::class.java)
            }

    /**
     * Same pattern as saveBiometricLogin but for the login-data entry; both ciphertext entries can
     * be stored at the same time.
     */
    override fun saveLoginData(loginData: CiphertextWrapper, encodedLogin: String) {
        securedSharedPreferences.edit()
            .putString(PREF_LOGIN_DATA_BIOMETRIC, gson.toJson(loginData))
            .apply()
        securedSharedPreferences.edit()
            .putString(PREF_LOGIN, encodedLogin)
            .apply()
    }

    /**
     * Removes all three preference entries; the Keystore keys are left in place.
     */
    override fun clear() {
        securedSharedPreferences.edit()
            .remove(PREF_LOGIN_DATA_BIOMETRIC)
            .apply()
        securedSharedPreferences.edit()
            .remove(PREF_LOGIN)
            .apply()
        securedSharedPreferences.edit()
            .remove(PREF_LOGIN_PIN_BIOMETRIC)
            .apply()
    }

    /**
     * Reuses the Keystore key named keyName, generating a new one only if none exists. The IV must
     * be the one recorded by encrypt, and the cipher expects a 128-bit authentication tag.
     */
    override fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Keystore has to be loaded before any entry can be read.
        keyStore.load(null)

        val secreteKey = keyStore.getKey(keyName, null) as SecretKey?
            ?: createBiometricKey(keyName)

        cipher.init(
            Cipher.DECRYPT_MODE,
            secreteKey,
            GCMParameterSpec(128, initializationVector)
        )
        return cipher
    }

    /**
     * Always generates a fresh key under keyName, replacing any earlier one, so ciphertext made
     * with the old key cannot be decrypted afterwards; the cipher picks its own IV at init.
     */
    override fun createEncryptCipher(keyName: String): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secreteKey = createBiometricKey(keyName)
        cipher.init(Cipher.ENCRYPT_MODE, secreteKey)
        return cipher
    }

    /**
     * Only strong biometrics count. For example, a device with a sensor but nothing enrolled
     * yields MissingSetup, while missing hardware or any other status yields NotAvailable.
     */
    override fun getState(): BiometricAvailability {
        val canAuthenticate = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.Available
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.MissingSetup
            else -> BiometricAvailability.NotAvailable
        }
    }

    /**
     * Serializes data to JSON, encrypts its UTF-8 bytes, and pairs the result with the IV the
     * cipher generated, which createDecryptCipher needs later.
     */
    override fun encrypt(data: Any, cipher: Cipher): CiphertextWrapper {
        val secret = gson.toJson(data)
        val encryptedData: ByteArray = cipher.doFinal(secret.toByteArray(Charsets.UTF_8))
        val iv = cipher.iv
        return CiphertextWrapper(encryptedData, iv)
    }

    /**
     * The reverse of encrypt. A wrong key, a wrong IV or altered ciphertext makes doFinal throw
     * instead of returning data.
     */
    override fun <T : Any> decrypt(data: CiphertextWrapper, cipher: Cipher, type: Class<T>): T {
        val decryptedData: ByteArray = cipher.doFinal(data.ciphertext)
        val secret = String(decryptedData, Charsets.UTF_8)
        val obj = gson.fromJson(secret, type)
        return obj
    }

    /**
     * Wraps login in the fixed prefix and suffix, then Base64-encodes the UTF-8 bytes; with
     * Base64.DEFAULT the output ends with a newline.
     */
    override fun encodeLoginKey(login: String): String =
        String(
            Base64.encode(
                "$BIOMETRIC_KEY_PREFIX${login}$BIOMETRIC_KEY_SUFFIX".toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            ),
            Charsets.UTF_8
        )

    companion object {
        private const val PREF_LOGIN_PIN_BIOMETRIC = "LOGIN_PIN_BIOMETRIC"
        private const val PREF_LOGIN_DATA_BIOMETRIC = "LOGIN_DATA_BIOMETRIC"
        private const val PREF_LOGIN = "LOGIN"
        private const val BIOMETRIC_KEY_PREFIX = "prodAcme_"
        private const val BIOMETRIC_KEY_SUFFIX = "!"

        private fun createBiometricKey(keyName: String): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
                // To avoid using the old one as it can still exist in the KeyStore
                deleteEntry(keyName)
            }

            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )

            // The key is 256-bit AES for GCM without padding and can both encrypt and decrypt; the
            // Keystore lets it be used only after the user authenticates.
            val keyGenParams = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).run {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setKeySize(256)
                setUserAuthenticationRequired(true)
                build()
            }

            keyGenerator.apply {
                init(keyGenParams)
                // This return exits createBiometricKey itself, not just the apply block.
                return generateKey()
            }
        }
    }
}
