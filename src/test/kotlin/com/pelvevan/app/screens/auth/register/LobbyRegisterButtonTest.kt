package com.pelvevan.app.screens.auth.register

import android.os.Looper
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lobby toolbar's register button opens the auth sheet at the register screen, which starts on its default
 * registration (the graph's argument defaults) and shows its pages.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyRegisterButtonTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("update.json")) {
                200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":"https://update.example/app"}"""
            } else {
                404 to "{}"
            }
        }
    }

    @Test
    fun `the toolbar's register button opens the register screen`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().binding.toolbar.binding.registerButton.performClick()
        val register = sheetScreen<AuthRegisterFragment>(controller.get())!!
        idleMainLooperUntil { register.childFragmentManager.fragments.size == 4 }
        assertEquals(true, register.args.defaultRegistration)
        assertEquals(4, register.binding.viewPager.adapter!!.itemCount)
        controller.destroy()
    }
}
