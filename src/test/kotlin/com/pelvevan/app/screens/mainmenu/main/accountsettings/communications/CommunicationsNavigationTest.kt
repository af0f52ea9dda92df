package com.pelvevan.app.screens.mainmenu.main.accountsettings.communications

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsButton
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Communications from the app's start: a signed-in player's account settings row for communications opens
 * the communications screen, which shows a switch for each served channel and consent type and the push
 * switch from the push channel, and sends a flipped switch; a refused change puts the switch back.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationsNavigationTest {

    companion object {
        private const val SERVED = """{"NotificationTypes":[{"Code":"ServiceUpdates","IsEnabled":true}],
            "Channels":[{"Id":1,"Name":"MarketingEmails","IsEnabled":false},{"Id":3,"Name":"Push","IsEnabled":true}]}"""

        /** The preferences the server holds; a change it takes replaces them. */
        @Volatile
        var held = SERVED

        /** The bodies of the preference changes that the server got. */
        val changes = CopyOnWriteArrayList<String>()

        /** While set, the server refuses preference changes. */
        val refuseChanges = AtomicBoolean(false)

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/v3/user/profile/communication_preferences") -> 200 to held
                path.endsWith("/v2/user/settings/change_communication_preferences") -> {
                    changes += exchange.requestBody.readBytes().decodeToString()
                    if (refuseChanges.get()) 500 to "{}" else 200 to changes.last().also { held = it }
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Before
    fun reset() {
        held = SERVED
        changes.clear()
        refuseChanges.set(false)
    }

    @Test
    fun `the communications row opens communications, which shows the served switches and sends a flipped one`() {
        val screen = openCommunications()
        val binding = screen.binding
        assertTrue(binding.consentMarketingEmails.isVisible)
        assertTrue(binding.consentServiceUpdates.isVisible)
        assertFalse(binding.consentAppLinks.isVisible) // nothing served for it
        assertFalse(switchOf(binding.consentMarketingEmails).isChecked)
        assertTrue(switchOf(binding.consentServiceUpdates).isChecked)
        assertTrue(switchOf(binding.consentPushNotifications).isChecked) // the push channel (id 3)
        assertTrue(switchOf(binding.consentPushNotifications).isEnabled)

        switchOf(binding.consentMarketingEmails).performClick()
        // the change is sent, then the preferences are loaded again
        idleMainLooperUntil { changes.isNotEmpty() && screen.viewModel.state.value!!.first.channels.first { it.id == 1L }.enabled }
        val sent = changes.single()
        assertTrue(sent, sent.contains("""{"Id":1,"Name":"MarketingEmails","IsEnabled":true}"""))
        assertTrue(sent, sent.contains("""{"Id":3,"Name":"Push","IsEnabled":true}"""))
        assertTrue(sent, sent.contains("""{"Code":"ServiceUpdates","IsEnabled":true}"""))

        switchOf(binding.consentPushNotifications).performClick()
        idleMainLooperUntil { changes.size == 2 }
        assertTrue(changes[1], changes[1].contains("""{"Id":3,"Name":"Push","IsEnabled":false}"""))
        assertTrue(changes[1], changes[1].contains("""{"Id":1,"Name":"MarketingEmails","IsEnabled":true}"""))
    }

    @Test
    fun `a switch flipped before the last change's reload keeps that change`() {
        val binding = openCommunications().binding
        switchOf(binding.consentMarketingEmails).performClick()
        switchOf(binding.consentPushNotifications).performClick() // before the first change is sent and loaded again
        idleMainLooperUntil { changes.size == 2 }
        val push = changes.single { it.contains("""{"Id":3,"Name":"Push","IsEnabled":false}""") }
        assertTrue(push, push.contains("""{"Id":1,"Name":"MarketingEmails","IsEnabled":true}"""))
    }

    @Test
    fun `a refused change puts the switch back to the saved state`() {
        refuseChanges.set(true)
        val screen = openCommunications()
        val consent = switchOf(screen.binding.consentServiceUpdates)
        consent.performClick()
        assertFalse(consent.isChecked)
        idleMainLooperUntil { changes.isNotEmpty() && consent.isChecked }
        assertTrue(changes.single(), changes.single().contains("""{"Code":"ServiceUpdates","IsEnabled":false}"""))
        assertTrue(consent.isChecked)
    }

    private fun switchOf(button: AccountSettingsButton) = button.findViewById<SwitchCompat>(R.id.setting_switch)!!

    /** The signed-in account menu, its account settings row, then the communications row. */
    private fun openCommunications(): CommunicationsFragment {
        app.openAccountSettings().binding.communicationsButton.performClick()
        val navHost = app.navHost
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is CommunicationsFragment }
        assertEquals(R.id.communicationsFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CommunicationsFragment
        idleMainLooperUntil { screen.binding.scrollView.isVisible }
        return screen
    }
}
