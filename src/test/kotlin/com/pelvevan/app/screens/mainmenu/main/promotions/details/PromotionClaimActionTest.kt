/*
 * Opens the signed-in menu straight on a promotion's details and taps its claim button twice,
 * against a local server that records each claim body. The first claim gets a 400 with a message
 * and the second gets a 200, so one test covers both cases. The refusal is shown in a popup window
 * and the acceptance in a dialog. The recorded bodies are written from the server's handler thread
 * and read from the test thread, hence the copy-on-write list.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions.details

import android.widget.TextView
import app.testing.SignedInAccountMenu
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.tap
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in player's promotion details (as a casino banner opens them) for a promotion that is claimed by its
 * rules-engine action, with no segment: its claim button sends that action as the claim's segment. The server refuses
 * the first claim and accepts the next.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionClaimActionTest {

    companion object {
        /**
         * Holds the claim bodies in arrival order. The handler uses the list's size to tell the
         * first claim from the later ones.
         */
        private val claims = CopyOnWriteArrayList<String>()
        /**
         * The promotion has a campaign id and a rules_engine_action but no segment field. The list
         * endpoint and the by-slug endpoint both serve it.
         */
        private const val PROMOTION = """{"id":5,"slug":"spring-spins","title":"Spring spins","created_at":"2026-03-01T10:00:00Z",
            "short_description":"Free spins all week","body":"<p>Rules</p>","show_for":0,"campaign_id":12,"rules_engine_action":"spring_optin"}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            val path = exchange.requestURI.path
            when {
                path.endsWith("/user/claim") -> {
                    claims += exchange.requestBody.readBytes().decodeToString()
                    // Only the first claim is refused, with the Not eligible message. Every later
                    // claim gets a 200 with Claimed.
                    if (claims.size == 1) 400 to """{"success":false,"code":400,"message":"Not eligible","data":{}}""" else 200 to """{"Message":"Claimed"}"""
                }
                path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
                path.endsWith("content/promotions") -> 200 to "[$PROMOTION]"
                path.endsWith("content/promotion/spring-spins") -> 200 to PROMOTION
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the claim of a promotion with only a rules-engine action sends that action, a refusal shows the error dialog, an acceptance its message`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.PromotionDetails("spring-spins"))
        val claim = menu.controller.get().getString(R.string.promotion_claim_title)
        idleMainLooperUntil { claim in texts(menu.window) }

        tap(menu.window, claim)
        idleMainLooperUntil { claims.isNotEmpty() }
        // The one recorded body must carry the rules-engine action, spring_optin, as its segment.
        assertTrue(claims.toString(), "\"segment\":\"spring_optin\"" in claims.single())
        // Looks up the latest popup window on each call and returns it only while it is showing,
        // so the wait ends as soon as it appears.
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        idleMainLooperUntil { popup() != null }
        assertEquals("Not eligible", popup()?.contentView?.findViewById<TextView>(R.id.popUpWindowDescriptionTextView)?.text?.toString())

        // The refusal popup is dismissed first, so that the second tap's result comes from the
        // server accepting the claim.
        popup()!!.dismiss()
        tap(menu.window, claim)
        // Collects the texts of the latest dialog that is showing, or an empty list when none is.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty() }
        idleMainLooperUntil { "Claimed" in dialog() }
        assertTrue(dialog().toString(), "Claimed" in dialog())
    }
}
