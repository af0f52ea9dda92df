package com.pelvevan.app.screens.auth.register

import android.content.Intent
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import app.registration4.RegistrationRepository
import app.testing.LobbyStart
import app.testing.noUpdateServer
import app.testing.sheetScreen
import com.pelvevan.app.idleMainLooperUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The auth sheet opened at the registration selection (nothing in the tree opens it there, so the test takes the
 * lobby's own action): its manual choice leads on to the register screen, and its itsme choice starts a registration
 * and opens the redirect address that the server answers; the manual choice then drops that registration.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRegisterSelectionSheetTest {

    companion object {
        const val ITSME_URL = "https://itsme.example/authorize?state=s1"

        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer { exchange ->
            if (exchange.requestURI.path.endsWith("registration/start")) {
                200 to """{"RegistrationId":5,"RegistrationHash":"h","StepData":{"Id":1,"ConfigurationId":1,"Step":1,"Name":"itsme",
                    "IsFinal":false,"HasError":false,"Items":[{"Type":5,"Value":"$ITSME_URL","TypeName":"button","Name":"itsme",
                    "IsMandatory":false,"Hidden":false,"HasErrors":false}]}}"""
            } else null
        }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `the registration selection's manual choice opens the register screen`() {
        val controller = app.start()
        controller.get().navigate(controller.get().supportFragmentManager, PinDestination.RegisterSelectionDestination)
        val selection = sheetScreen<AuthRegisterSelectionFragment>(controller.get())!!
        selection.binding.manualButton.performClick()
        assertNotNull(sheetScreen<AuthRegisterFragment>(controller.get()))
    }

    @Test
    fun `the registration selection's itsme choice opens the served redirect address, which the manual choice drops`() {
        val controller = app.start()
        controller.get().navigate(controller.get().supportFragmentManager, PinDestination.RegisterSelectionDestination)
        val selection = sheetScreen<AuthRegisterSelectionFragment>(controller.get())!!
        selection.binding.itsmeButton.performClick()
        val opened = mutableListOf<Intent>()
        idleMainLooperUntil {
            opened += generateSequence { shadowOf(controller.get()).nextStartedActivity }
            opened.any { it.action == Intent.ACTION_VIEW }
        }
        assertEquals(ITSME_URL, opened.firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
        val registrations = GlobalContext.get().get<RegistrationRepository>()
        assertEquals(5L, runBlocking { registrations.loadCache().id })
        // The manual choice then drops the itsme registration left open, so registration starts anew.
        selection.binding.manualButton.performClick()
        idleMainLooperUntil { sheetScreen<AuthRegisterFragment>(controller.get()) != null }
        assertEquals(-1L, runBlocking { registrations.loadCache().id })
    }
}
