package com.pelvevan.app.screens.pin

import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.biometric.recogniseBiometric
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import app.state3.BannerState
import app.testing.signedInServer
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.domain.models.auth.LoginPin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import security.BiometricProvider

/**
 * A PIN from the app's start: the lobby's security-settings banner (nothing in the tree sets that banner's state yet)
 * opens the auth sheet at the PIN screen, where a PIN typed twice is stored; the PIN screen in its enter state (nothing
 * in the tree opens it so, the sheet's graph is navigated) takes that PIN and closes. The new PIN's biometrics offer,
 * allowed, takes the PIN again, which on a device with no biometric enrolled offers the security settings, and on one
 * with a biometric keeps the new PIN for biometric unlock once the biometric is recognised.
 */
@RunWith(RobolectricTestRunner::class)
class PinNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer()
    }

    @After
    fun stopApp() = stopKoin()

    private fun PinFragment.type(pin: String) = pin.forEach { showError(it.toString()) }

    private fun pinScreen(activity: LobbyActivity, state: PinViewState): PinFragment {
        var found: PinFragment? = null
        idleMainLooperUntil {
            found = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NavHostFragment>().flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<PinFragment>().firstOrNull { it.view != null && it.viewModel.viewState.value == state }
            found != null
        }
        return found!!
    }

    @Test
    fun `the security banner sets a PIN, which then logs in`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        val create = openBannerPin(activity)
        create.type("1234")
        assertEquals(PinViewState.Confirm, create.viewModel.viewState.value)
        create.type("1234")
        idleMainLooperUntil { create.viewModel.biometricPinSaved.value == true }
        assertTrue(create.viewModel.biometricPinSaved.value == true)

        NavHostFragment.findNavController(create).navigate(R.id.setPinFragment, bundleOf("viewState" to PinViewState.Enter))
        val enter = pinScreen(activity, PinViewState.Enter)
        enter.type("9999") // a wrong PIN is refused
        idleMainLooperUntil { enter.viewModel.lastFailureTime.value != 0L }
        assertTrue(enter.viewModel.lastFailureTime.value != 0L)
        enter.type("1234")
        idleMainLooperUntil { enter.viewModel.navigationEvents.value == PinViewModel.PinScreenEvent.Close }
        assertEquals(PinViewModel.PinScreenEvent.Close, enter.viewModel.navigationEvents.value)
        controller.destroy()
    }

    /** The signed-in lobby's security banner opens the PIN screen in its create state. */
    private fun openBannerPin(activity: LobbyActivity): PinFragment {
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        activity.viewModel.bannerStatus.value = BannerState.SECURITY_SETTINGS_REQUIRED
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.binding.banner
        (0 until banner.childCount).map(banner::getChildAt).first { it is Button }.performClick()
        return pinScreen(activity, PinViewState.Create)
    }

    /** The security banner's PIN screen stores a PIN typed twice and answers the biometrics offer with allow. */
    private fun allowBiometricsForNewPin(activity: LobbyActivity): PinFragment {
        val pin = openBannerPin(activity)
        pin.type("1234")
        pin.type("1234")
        val application = shadowOf(RuntimeEnvironment.getApplication())
        idleMainLooperUntil { application.latestPopupWindow != null }
        application.latestPopupWindow.contentView.findViewById<android.view.View>(R.id.popUpWindowPositiveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return pin
    }

    @Test
    fun `the new PIN's biometrics offer, allowed, stays to take the PIN that enables biometrics`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val pin = allowBiometricsForNewPin(controller.get())
        assertEquals(PinViewState.EnableBiometrics, pin.viewModel.viewState.value)
        assertTrue(pin.isAdded)
        assertFalse(pin.viewModel.navigationEvents.value == PinViewModel.PinScreenEvent.Close)
        controller.destroy()
    }

    @Test
    fun `with no biometric enrolled, the PIN that enables biometrics leads to the security settings`() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val pin = allowBiometricsForNewPin(controller.get())
        pin.type("1234")
        idleMainLooperUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val settings = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(pin.formatString(R.string.settings), settings.text.toString())
        settings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(controller.get()).nextStartedActivity?.action)
        controller.destroy()
    }

    @Test
    fun `after the biometrics key was tried, the PIN that enables biometrics keeps that PIN for biometric unlock`() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val provider = GlobalContext.get().get<BiometricProvider>()
        val key = provider.encodeLoginKey("ann") // a PIN kept for biometric unlock before this one
        provider.saveBiometricLogin(provider.encrypt(LoginPin("ann", "5678"), provider.createEncryptCipher(key)), key)
        val pin = allowBiometricsForNewPin(controller.get())
        pin.showError("biometrics") // the key, recognised, gives the old PIN, which is refused
        idleMainLooperUntil { recogniseBiometric(pin) }
        idleMainLooperUntil { pin.viewModel.lastFailureTime.value != 0L }
        pin.type("1234")
        idleMainLooperUntil { recogniseBiometric(pin) }
        idleMainLooperUntil { pin.viewModel.navigationEvents.value == PinViewModel.PinScreenEvent.Close }
        val kept = provider.loginPinBiometric!!
        val cipher = provider.createDecryptCipher(provider.login!!, kept.initializationVector)
        assertEquals("1234", provider.decrypt(kept, cipher, LoginPin::class.java).pin)
        controller.destroy()
    }
}
