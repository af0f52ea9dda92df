/*
 * Follows a language change from the account menu to a restarted lobby, against a local server
 * that serves two locales and answers translation requests by their content-language header. The
 * test opens the language list, picks Deutsch and confirms in the dialog. It then waits until a de
 * translation request has been seen and the controller holds a new activity. Finally it reads the
 * stored language from shared preferences and a translated string from the restarted lobby.
 */
package com.pelvevan.app.screens.mainmenu.main.changelanguage

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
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
import org.robolectric.shadows.ShadowDialog

/**
 * Changing the language from the app's start: the account menu's language row opens the language list, which shows
 * the served locales; a confirmed locale's translations are fetched from the server, the locale is stored as the
 * language that the lobby reads, and the lobby starts again, its texts now from those translations.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageNavigationTest {

    companion object {
        /** The languages of the translations that the server was asked for. */
        private val translations = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            val path = exchange.requestURI.path
            when {
                // The two served locales, English as the default and Deutsch, are the list the
                // screen should show.
                path.endsWith("content/constants") -> 200 to """{"locale":"en","available_locales":[
                    {"iso":"en","name":"English","id":1,"default":true},{"iso":"de","name":"Deutsch","id":2}]}"""
                path.endsWith("/translations") -> {
                    // The requested language is taken from the content-language header.
                    val language = exchange.requestHeaders.getFirst("content-language").orEmpty()
                    translations += language
                    // Only de gets a translation, mapping account to Konto; any other language
                    // gets an empty object.
                    200 to if (language == "de") """{"account":"Konto"}""" else "{}"
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the menu's language row lists the served languages, and the confirmed one is stored and the lobby restarts in it`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        // The row label is looked up from resources, so the test follows the current strings.
        val language = menu.controller.get().getString(R.string.__language)
        idleMainLooperUntil { clickables(menu.window).any { language in label(it) } }
        clickables(menu.window).first { language in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { menu.navHost.childFragmentManager.primaryNavigationFragment is ChangeLanguageFragment }
        assertEquals(R.id.changeLanguageFragment, menu.navHost.navController.currentDestination?.id)

        idleMainLooperUntil { clickables(menu.window).any { "Deutsch" in label(it) } }
        // Cleared just before the pick, so translations requested at start-up do not count toward
        // the de check.
        translations.clear()
        clickables(menu.window).first { "Deutsch" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Picking a language opens a confirmation dialog, which is found through Robolectric's
        // latest dialog.
        idleMainLooperUntil { ShadowDialog.getLatestDialog() != null }
        val done = menu.controller.get().getString(R.string.button_done)
        // The lobby instance before confirming; a restart shows up as a different instance.
        val lobby = menu.controller.get()
        clickables(ShadowDialog.getLatestDialog().window!!.decorView).first { label(it) == done }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Both conditions are awaited because the fetch and the new activity can arrive in either
        // order.
        idleMainLooperUntil { "de" in translations && menu.controller.get() !== lobby }
        assertTrue(translations.toString(), "de" in translations)
        val restarted = menu.controller.get()
        assertTrue("the lobby did not start again", restarted !== lobby)
        // The choice is stored under KEY_LANGUAGE_SELECTED in the default_v1 preferences.
        assertEquals("de", restarted.getSharedPreferences("default_v1", Context.MODE_PRIVATE).getString("KEY_LANGUAGE_SELECTED", null))
        // Konto shows that the restarted lobby's strings come from the served de translations.
        assertEquals("Konto", restarted.getFormattedString(R.string.account))
    }
}
