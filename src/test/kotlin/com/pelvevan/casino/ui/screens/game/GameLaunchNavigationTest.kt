/*
 * Runs the lobby and game activities under Robolectric against a local server that keeps each
 * launch request body and answers with a fixed game address. The banner is clicked through its
 * Compose semantics action, and the intent the lobby starts is checked. That intent is then
 * replayed into a new GameActivity. The test polls until the web view has loaded a page, then
 * opens the details sheet from the toolbar. Koin is stopped after each test so the next start
 * builds a fresh graph.
 */
package com.pelvevan.casino.ui.screens.game

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import app.testing.awaitCasinoHome
import app.testing.clickables
import app.testing.fruitGameBannerServer
import app.testing.label
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in player's tap on a casino home banner that links to a game opens the game screen on that game, which
 * loads the game's launch address; its toolbar's info button opens the game's details, with the served description.
 */
@RunWith(RobolectricTestRunner::class)
class GameLaunchNavigationTest {

    companion object {
        /**
         * The server's handler appends to this list while the test reads it, so access goes
         * through a synchronized wrapper.
         */
        val launches = java.util.Collections.synchronizedList(mutableListOf<String>())
        @get:ClassRule
        @JvmStatic
        val server = fruitGameBannerServer { exchange ->
            if (exchange.requestURI.path.endsWith("casino/launch_url")) {
                // The body is kept so the test can check which game id and demo flag the launch
                // carried.
                launches += exchange.requestBody.reader().readText()
                200 to """{"url":"https://games.example/play/fruits"}"""
            } else null
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a signed-in player's game banner opens the game, whose info shows the game's details`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        val (home) = awaitCasinoHome(activity, "Fruit week")
        // The banner is a Compose node, so its OnClick semantics action is invoked directly rather
        // than a view click.
        clickables(home.requireView()).first { "Fruit week" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records the started intent instead of launching it; the test checks that
        // intent and builds GameActivity from it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        assertEquals(11L, started.getLongExtra("EXTRA_GAME_ID", 0))
        assertFalse(started.getBooleanExtra("EXTRA_IS_DEMO", true))

        // The game screen asks for the game's launch address (not as a demo) and opens it.
        val game = Robolectric.buildActivity(GameActivity::class.java, started).setup()
        val webView = game.get().binding.webView
        // Polls up to 50 times, idling the main looper 100 ms and then sleeping 100 ms, so a reply
        // arriving on another thread has time to land. That allows about 10 seconds in all.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shadowOf(webView).lastLoadedUrl != null) break
            Thread.sleep(100)
        }
        assertEquals("https://games.example/play/fruits", shadowOf(webView).lastLoadedUrl)
        // The launch body must carry id 11 and demo 0, since a banner tap is not a demo launch.
        assertTrue(launches.toString(), launches.single().let { "\"id\":11" in it && "\"demo\":0" in it })

        // The toolbar's info button opens the game's details: its name, provider and served description.
        app.casino.bindings.GameTopBarBinding.bind(game.get().binding.toolbar).shareIconView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val sheet = game.get().supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet")!!
        // Collects the text of every TextView under a view, depth first, so the sheet's shown
        // strings can be searched.
        fun shown(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        com.pelvevan.app.idleMainLooperUntil { "Juicy reels" in shown(sheet.requireView()) }
        val details = shown(sheet.requireView())
        assertTrue(details.toString(), "Fruits" in details && "Studio" in details && "Juicy reels" in details)
        game.destroy()
        controller.destroy()
    }
}
