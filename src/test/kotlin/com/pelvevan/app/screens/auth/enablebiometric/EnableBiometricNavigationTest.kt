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
import app.testing.TestKoin
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.R
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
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
        private val registered = AtomicBoolean(false)

        @get:ClassRule
        @JvmStatic
        val server = registrationServer(signedInStatus(), registered)
    }

    /** Each test's App starts Koin anew. */
    @get:Rule
    val koin = TestKoin()

    /** The lobby's log-in on a device with a strong biometric, its register link and the registration sent, up to the biometric offer. */
    private fun offer(): Pair<ActivityController<LobbyActivity>, EnableBiometricFragment> {
        registered.set(false) // the status is served once a registration is sent
        val (controller, login) = openLoginSheet()
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        sendRegistration(controller.get(), login)
        return controller to sheetScreen<EnableBiometricFragment>(controller.get())!!
    }

    @Test
    fun `a registration sent on a device with biometrics opens the biometric offer, whose enable keeps the login`() {
        val (controller, offer) = offer()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.enable_biometric_title), offer.binding.title.text.toString())

        offer.binding.extraButton.performClick() // enable
        idleMainLooperUntil { recogniseBiometric(offer) }
        idleMainLooperUntil { !offer.isAdded }
        val resolver = GlobalContext.get().get<BiometricCipherResolver>()
        val kept = resolver.getCipherState(forLogin = true) as PinAuthState.PinWithCipher
        assertEquals("new@example.com", resolver.biometricProvider.decrypt(kept.pin, kept.cipher, LoginData::class.java).login)
        controller.destroy()
    }

    @Test
    fun `the biometric offer's skip goes on to the welcome without a biometric prompt`() {
        val (controller, offer) = offer()

        offer.binding.actionButton.performClick() // skip
        val menu = { controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") }
        idleMainLooperUntil { menu() != null }
        assertTrue(menu() is MainMenuBottomSheet) // the welcome, as the offer's end starts it
        assertNull(offer.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
        controller.destroy()
    }
}
