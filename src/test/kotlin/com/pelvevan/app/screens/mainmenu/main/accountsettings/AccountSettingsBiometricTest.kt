/*
 * Biometric log-in is driven end to end in Robolectric. The shadow BiometricManager reports strong
 * biometrics, login data with the old password is seeded through AuthApi, and the settings switch
 * is flipped and recognised until BiometricProvider holds stored login data. The test then takes
 * the password row to the set-new-password screen, fills its three text fields, submits, confirms
 * the popup and waits for account settings to be primary again. A second flip and recognition
 * follow, and the stored entry, decrypted with the provider's login and the entry's initialization
 * vector, has to carry the new password.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.CompoundButton
import androidx.biometric.recogniseBiometric
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.domain.AuthApi
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.auth.LoginData
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import security.BiometricProvider

/**
 * Biometric log-in from the app's start: account settings' biometric switch (the build's brand hides its row; the test
 * flips the switch), turned on and recognised, keeps the player's login data; turned on again after a password change
 * from the password row, it keeps the new password.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsBiometricTest {

    /**
     * The server is a class rule, so one instance serves the whole class; the handler answers only
     * the change-password path, with 200 and an empty JSON object, and returns null for every
     * other path.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            if (exchange.requestURI.path.endsWith("/user/settings/change_password")) 200 to "{}" else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the biometric switch turned on after a password change keeps the new password`() {
        // Strong biometric authentication is reported as available before account settings open.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val settings = app.openAccountSettings()
        val koin = GlobalContext.get()
        // The old password seeded here is also the first value the password form gets further
        // down.
        koin.get<AuthApi>().saveLoginData(LoginData("ann@example.com", "Old#pass2023")) // as the log-in keeps it
        val provider = koin.get<BiometricProvider>()
        // A lambda rather than a value, so each flip looks the switch up again in the biometric
        // row after the trip to the password screen and back.
        val switch = { settings.binding.biometricButton.requireViewById<CompoundButton>(R.id.setting_switch) }
        switch().performClick()
        // Each flip waits twice: until recogniseBiometric succeeds on the settings fragment, then
        // until the provider holds biometric login data.
        idleMainLooperUntil { recogniseBiometric(settings) }
        idleMainLooperUntil { provider.loginDataBiometric != null }

        settings.binding.passwordButton.performClick()
        val navHost = app.navHost
        idleInStepsUntil { navHost.navController.currentDestination?.id == R.id.setNewPasswordFragment }
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The password screen is Compose; once it shows three settable fields, the zip pairs them
        // in tree order with the old password, then the new one twice.
        idleInStepsUntil { clickables(screen).count { SemanticsActions.SetText in it.config } == 3 }
        clickables(screen).filter { SemanticsActions.SetText in it.config }.zip(listOf("Old#pass2023", "Secret#2024x", "Secret#2024x"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        shadowOf(Looper.getMainLooper()).idle()
        val submit = settings.getString(R.string.continue_label)
        clickables(screen).first { label(it) == submit }.config[SemanticsActions.OnClick].action!!.invoke()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // Submitting shows a popup window; its positive button is clicked, then the wait holds
        // until settings has a view again and is the nav host's primary fragment.
        idleInStepsUntil { application.latestPopupWindow?.isShowing == true }
        application.latestPopupWindow.contentView.findViewById<android.view.View>(R.id.popUpWindowPositiveButton)!!.performClick()
        idleInStepsUntil { settings.view != null && navHost.childFragmentManager.primaryNavigationFragment === settings }

        switch().performClick()
        idleMainLooperUntil { recogniseBiometric(settings) }
        idleMainLooperUntil { provider.loginDataBiometric != null }
        val kept = provider.loginDataBiometric!!
        // The password decodes to "Secret#2024x" only if the second flip stored the changed login
        // data rather than the seeded one.
        val cipher = provider.createDecryptCipher(provider.login!!, kept.initializationVector)
        assertEquals("Secret#2024x", provider.decrypt(kept, cipher, LoginData::class.java).password)
    }
}
