package com.pelvevan.app.screens.auth.resetpassword

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.resetpassword.ResetPasswordSheet
import app.testing.noUpdateServer
import app.testing.recordingBodies
import app.testing.textsIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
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
 * and its repeat matches (the link's code counts as given); its continue sends the new password with the link's
 * code, and the screen says that the password was reset.
 */
@RunWith(RobolectricTestRunner::class)
class SetNewPasswordSheetTest {

    companion object {
        private val resets = mutableListOf<String>()

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer(recordingBodies("restapi/v1/user/login/set_password", resets, """{"success":true,"code":200,"data":{}}"""))
    }

    @Test
    fun `the reset link opens the set-new-password screen, which sends a new password that meets the rules with the link's code`() {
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
        binding.continueButton.performClick()
        idleMainLooperUntil { shadowOf(lobby.application).latestPopupWindow != null }
        assertEquals(1, resets.size)
        assertTrue(resets.single(), resets.single().contains("\"reset_code\":\"reset-code-42\""))
        assertTrue(textsIn(shadowOf(lobby.application).latestPopupWindow.contentView).contains(lobby.getString(R.string.password_reset_successful)))
        controller.destroy()
    }
}
