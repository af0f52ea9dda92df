package com.pelvevan.app.screens.mainmenu.main.kycerror

import app.testing.openLoginSheet
import app.testing.sheetScreen
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogFragment
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.auth.LoginData
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The KYC error from the lobby's log-in: the login's KYC event (the login view model never posts it, since its
 * needsKyc is always false, so the test does) opens the KYC error screen, whose close leads to the responsible gaming
 * dialog of the event's type.
 */
@RunWith(RobolectricTestRunner::class)
class KycErrorSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { 404 to "{}" }
    }

    @Test
    fun `the KYC error screen's close opens the responsible gaming dialog`() {
        val (controller, login) = openLoginSheet()
        login.viewModel.effects.value = LoginEvent.KycError(true, LoginData("ann", "secret"), false, ResponsibleGamingDialogType.SELF_EXCLUDED)
        val screen = sheetScreen<KycErrorFragment>(controller.get())!!

        screen.binding.closeButton.performClick()

        val dialog = sheetScreen<ResponsibleGamingDialogFragment>(controller.get())!!
        assertEquals(2132018501, dialog.viewModel.dialogState.value.titleRes) // the self-excluded title
        controller.destroy()
    }
}
