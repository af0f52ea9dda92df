/*
 * Starts the app from the lobby against a local server that answers only the constants and
 * promotions requests. It checks that the promotions event opens the main menu sheet and that the
 * served promotion is listed, then that its rules button navigates to the details destination with
 * the promotion's slug. The server rule is shared by the class, and the lobby rule starts the app
 * for each test. After each UI step the main looper is idled, so posted navigation and Compose
 * work run before the asserts.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import app.testing.LobbyStart
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Promotions from the app's start: the lobby's promotions event opens the menu on promotions, which lists the served
 * promotion; its rules button opens that promotion's details.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsRulesNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            // Any other path gets a 404 with an empty object, so only the English locale constants
            // and the one-promotion list reach the screen.
            when {
                path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
                path.endsWith("content/promotions") -> 200 to """[{"id":5,"slug":"spring-spins","title":"Spring spins",
                    "created_at":"2026-03-01T10:00:00Z","short_description":"Free spins all week","body":"<p>Rules</p>","show_for":0}]"""
                else -> 404 to "{}"
            }
        }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `a listed promotion's rules button opens its details`() {
        val lobby = app.start().get()
        // The event goes through the shared navigation state, not through a view click. Idling the
        // main looper lets the lobby react and show the sheet, which is then found by its tag.
        NavigationState.postEvent(NavigationEvent.OpenPromotions)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = lobby.supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val window = sheet.requireDialog().window!!.decorView
        idleMainLooperUntil { "Spring spins" in texts(window) }

        // The rules button is a Compose node, so it is found among the clickable semantics nodes
        // by its label, and its OnClick action is invoked directly.
        clickables(window).first { label(it) == lobby.getString(R.string.common_rules) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.promoDetailsFragment, navHost.navController.currentDestination?.id)
        val details = navHost.childFragmentManager.primaryNavigationFragment as PromotionDetailsFragment
        // The slug argument must equal the served slug, spring-spins, which shows that the rules
        // button passed on the listed promotion's own slug.
        assertEquals("spring-spins", details.requireArguments().getString("slug"))
    }
}
