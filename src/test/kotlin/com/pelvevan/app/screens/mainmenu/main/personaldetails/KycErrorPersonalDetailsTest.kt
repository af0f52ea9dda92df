package com.pelvevan.app.screens.mainmenu.main.personaldetails

import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorFragment
import com.pelvevan.domain.models.auth.LoginData
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Personal details from the lobby's log-in (it needs the Places SDK, so Java 21+): the KYC error screen's update
 * details opens personal details, which shows the served details (the login view model never posts the KYC event,
 * so the test does).
 */
@RunWith(RobolectricTestRunner::class)
class KycErrorPersonalDetailsTest {

    companion object {
        private fun field(value: String) = """{"value":"$value","can_edit":true}"""

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("/user/profile/personal_info")) {
                200 to """{"player_first_name":${field("Ann")},"player_last_name":${field("Lee")}}"""
            } else 404 to "{}"
        }
    }

    @Test
    fun `the KYC error's update details opens personal details, which shows the served name`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.effects.value = LoginEvent.KycError(true, LoginData("ann", "secret"), false, ResponsibleGamingDialogType.SELF_EXCLUDED)
        sheetScreen<KycErrorFragment>(controller.get())!!.binding.actionButton.performClick()

        val screen = sheetScreen<PersonalDetailsFragment>(controller.get())!!
        val firstName = screen.binding.nameInput.binding.supportEdit
        idleMainLooperUntil { firstName.text.toString() == "Ann" }
        assertEquals("Ann", firstName.text.toString())
        controller.destroy()
    }
}
