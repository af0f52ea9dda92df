package com.pelvevan.app.screens.auth.login

import android.hardware.biometrics.BiometricManager
import androidx.biometric.recogniseBiometric
import app.auth3.BiometricLoginHandler
import app.testing.noUpdateServer
import app.testing.LOGIN_TAKEN
import app.testing.openLoginSheet
import app.testing.recordingBodies
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.auth.LoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import security.BiometricProvider

/**
 * The biometric log-in: a player who enabled it opens the lobby's log-in, the login screen asks for the biometric, and
 * the recognised biometric unlocks the stored login data, which the login sends to the server.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginSheetTest {

    companion object {
        private val logins = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(
            recordingBodies("restapi/v1/user/login", logins, LOGIN_TAKEN) { exchange ->
                if (logins.isNotEmpty() && exchange.requestURI.path.endsWith("/user/status")) 200 to signedInStatus() else null
            }
        )
    }

    @Test
    fun `a player who enabled biometrics logs in with them from the lobby's log-in`() {
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // What enabling biometric log-in keeps (the account settings' switch): the login data, under the player's key
        val koin = GlobalContext.get()
        val provider = koin.get<BiometricProvider>()
        koin.get<BiometricLoginHandler>().completeBiometricLogin(
            LoginData("ann@example.com", "secret"), provider.createEncryptCipher(provider.encodeLoginKey("ann@example.com")))

        val (controller, login) = openLoginSheet()
        idleMainLooperUntil { recogniseBiometric(login) }
        idleMainLooperUntil { logins.isNotEmpty() && !login.isAdded }

        assertEquals(1, logins.size)
        assertTrue(logins.single().contains("ann@example.com") && logins.single().contains("secret"))
        assertTrue(!login.isAdded) // the sheet closed
        controller.destroy()
    }
}
