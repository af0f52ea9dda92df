/*
 * Logs in against a server that accepts the credentials and serves a status with can_play set to
 * 2. It then taps the dialog's link by its label and looks for the play-limits screen in the same
 * sheet.
 */
package com.pelvevan.app.screens.auth.responsiblegaming

import app.testing.LOGIN_TAKEN
import app.testing.clickables
import app.testing.label
import app.testing.logIn
import app.testing.logInServer
import app.testing.openLoginSheet
import app.testing.sheetScreen
import app.testing.signedInStatus
import app.testing.tap
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log-in of a self-excluded player (the served status's can_play is 2) leads to the responsible gaming dialog,
 * whose responsible gaming link opens play limits in the auth sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingLinkSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = logInServer(LOGIN_TAKEN, signedInStatus().replace("\"can_play\":1", "\"can_play\":2"))
    }

    @Test
    fun `the responsible gaming dialog's link opens play limits`() {
        val (controller, login) = openLoginSheet()
        logIn(login)
        val dialog = sheetScreen<ResponsibleGamingDialogFragment>(controller.get())!!
        val link = dialog.getString(R.string.RESPONSIBLE_GAMING_LEARN_TEXT)
        // The dialog's content composes after the dialog is found, so the test waits until a
        // clickable with the link's label exists.
        idleMainLooperUntil { clickables(dialog.requireView()).any { label(it) == link } }
        tap(dialog.requireView(), link)
        // `sheetScreen` gives null when the screen is not in the sheet, so a non-null result shows
        // the link opened it.
        assertNotNull(sheetScreen<SyriNoFragment>(controller.get()))
        controller.destroy()
    }
}
