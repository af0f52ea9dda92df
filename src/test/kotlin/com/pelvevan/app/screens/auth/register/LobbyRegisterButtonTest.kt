package com.pelvevan.app.screens.auth.register

import app.testing.LobbyStart
import app.testing.noUpdateServer
import app.testing.sheetScreen
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lobby toolbar's register button opens the auth sheet at the register screen, which starts on its default
 * registration (the graph's argument defaults) and shows its pages.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyRegisterButtonTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer()
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the toolbar's register button opens the register screen`() {
        val controller = app.start()
        controller.get().binding.toolbar.binding.registerButton.performClick()
        val register = sheetScreen<AuthRegisterFragment>(controller.get())!!
        idleMainLooperUntil { register.childFragmentManager.fragments.size == 4 }
        assertEquals(true, register.args.defaultRegistration)
        assertEquals(4, register.binding.viewPager.adapter!!.itemCount)
    }
}
