package com.pelvevan.app.screens.auth.resetpassword

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.resetpassword.ResetPasswordSheet
import app.testing.noUpdateServer
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reset link: the lobby started with the link's reset code opens the reset-password sheet at the
 * set-new-password screen, whose continue button is enabled once the typed new password meets the rules
 * and its repeat matches (the link's code counts as given).
 */
@RunWith(RobolectricTestRunner::class)
class SetNewPasswordSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer()
    }

    @Test
    fun `the reset link opens the set-new-password screen, which takes a new password that meets the rules`() {
        val intent = LobbyActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "reset-code-42")
        val controller = Robolectric.buildActivity(LobbyActivity::class.java, intent).setup()
        val lobby = controller.get()
        var screen: SetNewPasswordDeeplinkFragment? = null
        idleMainLooperUntil {
            screen = lobby.supportFragmentManager.fragments.filterIsInstance<ResetPasswordSheet>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>()
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SetNewPasswordDeeplinkFragment>().firstOrNull()
            screen?.view != null
        }
        val binding = screen!!.binding
        assertFalse(binding.continueButton.isEnabled)
        binding.passwordField.binding.supportEdit.setText("Secret#2024x")
        binding.confirmField.binding.supportEdit.setText("Secret#2024x")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.continueButton.isEnabled)
        controller.destroy()
    }
}
