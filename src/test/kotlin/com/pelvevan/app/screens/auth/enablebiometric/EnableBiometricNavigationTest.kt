package com.pelvevan.app.screens.auth.enablebiometric

import android.hardware.biometrics.BiometricManager
import androidx.biometric.recogniseBiometric
import app.auth3.BiometricCipherResolver
import auth.PinAuthState
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.auth.LoginData
import app.testing.openLoginSheet
import app.testing.registrationServer
import app.testing.sendRegistration
import app.testing.sheetScreen
import app.testing.signedInStatus
import com.pelvevan.app.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The biometric offer after a registration: on a device that can use biometrics, the register screen's consent
 * page sends the registration, which the server takes with the new player's id, and leads on to the offer to enable
 * biometric log-in, whose enable keeps the new login, under the key that the biometric log-in opens it with, once the
 * biometric is recognised.
 */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = registrationServer(signedInStatus())
    }

    @Test
    fun `a registration sent on a device with biometrics opens the biometric offer, whose enable keeps the login`() {
        val (controller, login) = openLoginSheet()
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        sendRegistration(controller.get(), login)

        val offer = sheetScreen<EnableBiometricFragment>(controller.get())!!
        assertEquals(context.getString(R.string.enable_biometric_title), offer.binding.title.text.toString())

        offer.binding.extraButton.performClick() // enable
        idleMainLooperUntil { recogniseBiometric(offer) }
        idleMainLooperUntil { !offer.isAdded }
        val resolver = GlobalContext.get().get<BiometricCipherResolver>()
        val kept = resolver.getCipherState(forLogin = true) as PinAuthState.PinWithCipher
        assertEquals("new@example.com", resolver.biometricProvider.decrypt(kept.pin, kept.cipher, LoginData::class.java).login)
        controller.destroy()
    }
}
