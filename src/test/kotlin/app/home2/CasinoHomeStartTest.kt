/*
 * Starts LobbyActivity against its own server and records every requested path. The server serves
 * one category, a user status, one game, locale constants and one provider, and answers 404 for
 * anything else. The test polls until a HomeFragment is attached, then checks for a
 * CasinoHomeFragment, a resumed home with a view model, and a request for the Android games list.
 * It then polls again until the category name Slots is shown.
 */
package app.home2

import android.os.Looper
import app.cache.refresh.CasinoHomeFragment
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The casino home from the app's start: the lobby opens on the casino page, whose home screen, once the served
 * categories and games are cached, builds its view model from the app's Koin (the live flag and preselected
 * category as its parameters, the use cases from the casino launcher's modules).
 */
@RunWith(RobolectricTestRunner::class)
class CasinoHomeStartTest {

    companion object {
        /**
         * Thread-safe, since the server records paths on its own thread while the test reads them.
         */
        private val requests = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            requests += path
            when {
                // Category 9 is shown in both the casino lobby and the header sections.
                path.endsWith("casino/categories") -> 200 to """[{"id":9,"name":"Slots","translated_name":"Slots",
                    "slug_en":"slots","order_id":1,"enabled":true,"display_sections":["casino_lobby","header"]}]"""
                path.endsWith("/user/status") -> 200 to """{"currency_id":2,"currency":"EUR","country_id":5,"country_code":"mt","company_id":7}"""
                // The game lists category 9 among its categories, which ties Fruits to Slots.
                path.endsWith("/games") -> 200 to """{"items":[{"id":11,"game_id":"g-11","name":"Fruits","slug":"fruits",
                    "categories":[9],"features":["", "hot"],"provider":{"id":3,"name":"Studio"},"volatility":2}]}"""
                path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
                path.endsWith("/providers") -> 200 to """{"items":[{"id":3,"image":"studio.png"}]}"""
                else -> 404 to "{}"
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the lobby opens the casino home, whose home screen gets its view model once the games are cached`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val fragments = { controller.get().supportFragmentManager.fragments }
        // Up to 50 rounds of 100 ms of looper time and 100 ms of real time. If the loop ends
        // without a HomeFragment, single below fails.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (fragments().any { it is HomeFragment }) break
            Thread.sleep(100)
        }
        assertTrue(fragments().toString(), fragments().any { it is CasinoHomeFragment })
        // single also fails if two home fragments are attached.
        val home = fragments().filterIsInstance<HomeFragment>().single()
        assertTrue(home.isResumed)
        assertNotNull(home.viewModel)
        assertTrue(requests.toString(), requests.any { it.endsWith("/android/games") })
        var shown = emptyList<String>()
        // The category text can show only after the served categories and games have reached the
        // view, so this waits a second time.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = texts(home.requireView())
            if ("Slots" in shown) break
            Thread.sleep(100)
        }
        assertTrue(shown.toString(), "Slots" in shown)
        controller.destroy()
    }
}
