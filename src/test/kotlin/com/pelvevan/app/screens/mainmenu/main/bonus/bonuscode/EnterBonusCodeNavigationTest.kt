/*
 * Tests the bonus code entry reached from the signed-in account menu, against a local server whose
 * handler answers the bonus history and the claim. Both tests use openBonusCode, which clicks the
 * bonuses row and then the bonuses screen's Edit link, and returns the nav host with the entry
 * fragment. Clicks run through Compose semantics actions followed by a main looper idle. The tests
 * then wait on the counter and list that the handler fills, because the answers arrive
 * asynchronously. The first test follows an accepted code to the success screen and back, and the
 * second checks the blank and refused cases.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.settings.model.MenuItem
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import app.testing.typeInto
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.success.BonusCodeSuccessFragment
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bonus code screen from the app's start: a signed-in player's account menu's bonuses row opens the bonuses,
 * whose edit link opens the bonus code entry; the code is claimed from the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EnterBonusCodeNavigationTest {

    companion object {
        private val claims = CopyOnWriteArrayList<String>()
        /**
         * Counts history requests, so the success test can tell that leaving the success screen
         * loaded the list again.
         */
        private val bonusLoads = AtomicInteger()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            val path = exchange.requestURI.path
            // Paths not matched here yield null, which is handed back to the signedInServer
            // helper.
            when {
                path.endsWith("restapi/v1/bonuses/history") -> {
                    // Every history request is counted before it is answered with an empty list.
                    bonusLoads.incrementAndGet()
                    200 to "[]"
                }
                path.endsWith("restapi/v1/user/claim") -> {
                    // The body is read as text so the test can compare the exact JSON that was
                    // sent.
                    val body = exchange.requestBody.readBytes().decodeToString()
                    claims += body
                    // The server knows one code; any other is refused.
                    if ("SPIN50" in body) 200 to "{}" else 400 to """{"message":"Unknown code"}"""
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Before
    fun clear() {
        // The companion's list and counter outlive each test; clearing them keeps one test's claim
        // out of the other's exact list assertions.
        claims.clear()
        bonusLoads.set(0)
    }

    private fun click(node: SemanticsNode) {
        // Invoking the OnClick action runs the node's click handler without a touch event; the !!
        // fails the test if the node has no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the navigation and recomposition that the click started
        // finish before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openBonusCode(): Pair<androidx.navigation.fragment.NavHostFragment, EnterBonusCodeFragment> {
        val menu = app.open()
        val navHost = menu.navHost
        val bonuses = MenuItem.MY_BONUS.name
        // The menu row is found by a label containing the MY_BONUS name, and is waited for because
        // the menu composes after it opens.
        idleInStepsUntil { clickables(menu.window).any { bonuses in label(it) } }
        click(clickables(menu.window).first { bonuses in label(it) })
        // The primary navigation fragment is the screen now shown; the cast fails if the click
        // opened something else.
        val management = navHost.childFragmentManager.primaryNavigationFragment as BonusManagementFragment
        idleInStepsUntil { clickables(management.requireView()).any { label(it) == "Edit" } }
        click(clickables(management.requireView()).single { label(it) == "Edit" })
        idleInStepsUntil { navHost.navController.currentDestination?.id == R.id.enterBonusCodeFragment }
        assertEquals(R.id.enterBonusCodeFragment, navHost.navController.currentDestination?.id)
        // Returns the nav host as well, so each test can keep checking its current destination.
        return navHost to navHost.childFragmentManager.primaryNavigationFragment as EnterBonusCodeFragment
    }

    /**
     * single() fails if the label matches no button or more than one.
     */
    private fun redeem(screen: EnterBonusCodeFragment) =
        clickables(screen.requireView()).single { label(it) == "Bonuses input button" }

    @Test
    fun `the bonuses' edit link opens the bonus code entry, which claims the typed code, shows its success and reloads the bonuses`() {
        val (navHost, screen) = openBonusCode()
        typeInto(screen.requireView(), "SPIN50")
        click(redeem(screen))
        idleInStepsUntil { navHost.navController.currentDestination?.id == R.id.bonusCodeSuccessFragment }
        // The claim was sent once, with the typed code wrapped as {"segment":"SPIN50"}.
        assertEquals(listOf("""{"segment":"SPIN50"}"""), claims.toList())
        assertEquals(R.id.bonusCodeSuccessFragment, navHost.navController.currentDestination?.id)

        val success = navHost.childFragmentManager.primaryNavigationFragment as BonusCodeSuccessFragment
        assertEquals("Bonus code message success", success.binding.description.text.toString())
        // Read after the screen's earlier loads, so the later comparison counts only loads caused
        // by the action button.
        val loadsBefore = bonusLoads.get()
        success.binding.actionButton.performClick()
        idleInStepsUntil { bonusLoads.get() > loadsBefore }
        // Back on the bonuses (the entry screen was popped), which load the list again.
        assertEquals(R.id.bonusManagementFragment, navHost.navController.currentDestination?.id)
        assertTrue(bonusLoads.get() > loadsBefore)
    }

    @Test
    fun `a blank code leaves redeem disabled, and a refused code keeps the entry open`() {
        val (navHost, screen) = openBonusCode()
        typeInto(screen.requireView(), "   ")
        // Three spaces count as blank, so the redeem button carries the Disabled property.
        assertTrue(redeem(screen).config.contains(SemanticsProperties.Disabled))

        typeInto(screen.requireView(), "NOPE")
        // A non-blank code clears Disabled, even though the server will refuse it.
        assertFalse(redeem(screen).config.contains(SemanticsProperties.Disabled))
        click(redeem(screen))
        // Waiting for the claim confirms the request went out; the 400 answer is handled after
        // this.
        idleInStepsUntil { claims.isNotEmpty() }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } // the answer comes back
        // Only one claim was sent, and it carried NOPE.
        assertEquals(listOf("""{"segment":"NOPE"}"""), claims.toList())
        assertEquals(R.id.enterBonusCodeFragment, navHost.navController.currentDestination?.id)
        // The refused code is still in the field after the error.
        assertTrue("NOPE" in texts(screen.requireView()))
    }
}
