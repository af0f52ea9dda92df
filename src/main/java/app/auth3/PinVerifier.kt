/*
 * Decides whether a saved pin record still matches the current session. It rehashes the session id
 * with a stored salt and compares the result to a stored digest. All stored values come from
 * SharedPreferences under fixed keys, and the session id comes from MainApi.
 */
package app.auth3

import android.content.SharedPreferences
import android.util.Base64
import app.domain.MainApi
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import kotlin.text.Charsets

class PinVerifier(
    private val preferences: SharedPreferences,
    private val userRepository: MainApi
) {
    // Compares the stored hash with a hash of the stored salt followed by the session id.
    fun verifyPin(): Boolean {
        var result = false
        val pinKey = preferences.getString(KEY_LOGIN_PIN_KEY, null)
        val sessionId = userRepository.getSessionId()
        // The method returns false unless both a pin key and a session id exist, and the pin key's
        // value is not used beyond this check.
        if (pinKey != null && sessionId != null) {
            // Flag 0 is Base64.DEFAULT, so the salt and the hash are stored as standard Base64.
            val salt = Base64.decode(preferences.getString(KEY_LOGIN_PIN_SALT, null), 0)
            val storedHash = Base64.decode(preferences.getString(KEY_LOGIN_PIN_ID, null), 0)
            val idBytes = sessionId.toByteArray(Charsets.UTF_8)
            var digest: MessageDigest
            try {
                // If SHA-256 is unavailable, the code asks for the "SHA" algorithm instead.
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                digest = MessageDigest.getInstance("SHA")
            }
            digest.update(salt + idBytes)
            val computedHash = digest.digest()
            // Arrays.equals compares content byte by byte, so digests of different lengths never
            // match.
            result = Arrays.equals(storedHash, computedHash)
        }
        return result
    }

    private companion object {
        const val KEY_LOGIN_PIN_KEY = "KEY_LOGIN_PIN_KEY"
        const val KEY_LOGIN_PIN_SALT = "KEY_LOGIN_PIN_SALT"
        const val KEY_LOGIN_PIN_ID = "KEY_LOGIN_PIN_ID"
    }
}
