/*
 * Completes a biometric login by encrypting the login data with a caller-supplied Cipher, saving
 * it under an encoded login key, then tracking a success event.
 */
package app.auth3

import app.analytics2.AnalyticsTracker
import security.BiometricProvider
import app.model.AnalyticsEvent
import com.pelvevan.domain.models.auth.LoginData
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

class BiometricLoginHandler(
    private val biometricProvider: BiometricProvider,
    private val analyticsManager: AnalyticsTracker,
) {
    /**
     * An encryption failure escapes before saving, so nothing is stored and no success event is
     * tracked.
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun completeBiometricLogin(loginData: LoginData, cipher: Cipher) {
        val encryptedPassword = biometricProvider.encrypt(loginData, cipher)
        biometricProvider.saveLoginData(
            loginData = encryptedPassword,
            encodedLogin = biometricProvider.encodeLoginKey(loginData.login),
        )
        analyticsManager.trackEvent(AnalyticsEvent.BiometricLoginSucceeded)
    }
}
