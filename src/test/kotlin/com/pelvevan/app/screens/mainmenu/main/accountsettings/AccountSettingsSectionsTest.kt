/*
 * Opens account settings for a verified player and reads the Compose section: it waits until the
 * personal information title shows, then expects the security title to be shown and the dokobit
 * menu title to be absent.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings

import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Account settings from the app's start (the account menu's row): the build's brand shows the settings structure's
 * sections, each under its own title.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsSectionsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) // verified: the full menu
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `account settings show the personal details and security sections under their titles`() {
        val section = app.openAccountSettings().binding.composeView
        // Titles are resolved through the compose view's own context, so they match the text it
        // renders.
        val title = { id: Int -> section.context.getLocalizedString(id) }
        // Only the first title is waited for; the later checks read one snapshot taken after it.
        idleMainLooperUntil { title(R.string.personal_information) in texts(section) }
        val shown = texts(section)
        assertTrue(shown.toString(), title(R.string.account_settings_security) in shown)
        assertTrue(shown.toString(), title(R.string.dokobit_menu_title) !in shown)
    }
}
