package app.testing

import android.os.Looper
import app.auth.state.AuthDestinationHolder
import app.casino.bindings.GameTopBarBinding
import app.domain.MainApi
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.sun.net.httpserver.HttpExchange
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.ui.semantics.SemanticsActions
import app.home2.HomeFragment
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.time.Duration
import org.junit.ClassRule
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * A test class that starts the app against a local server that answers nothing (404): the server is its class rule,
 * and [app] its lobby, closed (and the app's Koin stopped) after each test.
 */
abstract class LocalAppTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule()
    }

    @get:Rule
    val app = LobbyStart()
}

/** A test's lobby ([start]); it is closed, and the app's Koin stopped, after each test. */
class LobbyStart : ExternalResource() {
    private var controller: ActivityController<LobbyActivity>? = null

    /** Starts the lobby and runs what its start posted. */
    fun start(): ActivityController<LobbyActivity> =
        Robolectric.buildActivity(LobbyActivity::class.java).setup().also { controller = it; shadowOf(Looper.getMainLooper()).idle() }

    /** [start], then [openLobbyPage] with [page]. */
    fun startOnPage(@StringRes page: Int): ActivityController<LobbyActivity> = start().also { openLobbyPage(it.get(), page) }

    override fun after() {
        controller?.destroy()
        stopKoin()
    }
}

/** The local server of a lobby page test class: the casino launch address asked for [game] is answered with [answer] (404 for the rest). */
internal fun launchUrlServer(game: String, answer: String) = LocalAppServerRule { exchange ->
    val body = exchange.requestBody.bufferedReader().readText()
    if (exchange.requestURI.path.endsWith("casino/launch_url") && game in body) 200 to answer else 404 to "{}"
}

/**
 * Picks a page in the lobby's bottom menu as a player does: its middle item (showing the casino page the
 * lobby opens on) opens the row of pages, whose item labelled [page] opens that page.
 */
internal fun openLobbyPage(lobby: LobbyActivity, @StringRes page: Int) {
    fun tap(text: String) = clickables(lobby.binding.topCompose).first { label(it) == text }
        .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    tap(lobby.getString(R.string.casino))
    shadowOf(Looper.getMainLooper()).idle()
    tap(lobby.getString(page))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the text views in [view]'s tree. */
internal fun textsIn(view: View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}

/** The web view in [view]'s tree, if any. */
internal fun webViewIn(view: View?): WebView? = when (view) {
    is WebView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
    else -> null
}

/** The game Fruits (id 11, in the Slots category, by the studio with id 3) as the server lists it. */
internal const val FRUITS_GAME = """{"id":11,"game_id":"g-11","name":"Fruits","slug":"fruits",
    "categories":[9],"features":[""],"provider":{"id":3,"name":"Studio"},"volatility":2}"""

/**
 * The casino content that the lobby's casino home loads, as the server serves it at [path]: the Slots category,
 * [games], the locale and the studio's image; null for any other path.
 */
internal fun casinoContent(path: String, games: String = FRUITS_GAME): Pair<Int, String>? = when {
    path.endsWith("casino/categories") -> 200 to """[{"id":9,"name":"Slots","translated_name":"Slots",
        "slug_en":"slots","order_id":1,"enabled":true,"display_sections":["casino_lobby","header"]}]"""
    path.endsWith("/games") -> 200 to """{"items":[$games]}"""
    path.endsWith("content/constants") -> 200 to """{"locale":"en"}"""
    path.endsWith("/providers") -> 200 to """{"items":[{"id":3,"image":"studio.png"}]}"""
    else -> null
}

/**
 * The local server of a signed-out casino home test class: the [casinoContent] with [games], the visitor's currency
 * and country, and each other path as [more] answers it (404 where it gives nothing).
 */
internal fun casinoHomeServer(games: String = FRUITS_GAME, more: (String) -> Pair<Int, String>? = { null }) =
    LocalAppServerRule { exchange ->
        val path = exchange.requestURI.path
        if (path.endsWith("/user/status")) {
            200 to """{"currency_id":2,"currency":"EUR","country_id":5,"country_code":"mt","company_id":7}"""
        } else casinoContent(path, games) ?: more(path) ?: (404 to "{}")
    }

/** Waits (ten seconds or so at most) until the casino home that [lobby] opens on shows each of [wanted]; gives the home and what it shows. */
internal fun awaitCasinoHome(lobby: LobbyActivity, vararg wanted: String): Pair<HomeFragment, List<String>> {
    var home: HomeFragment? = null
    var shown = emptyList<String>()
    for (i in 0 until 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        home = home ?: lobby.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().singleOrNull()
        shown = home?.view?.let { texts(it) }.orEmpty()
        if (wanted.all { it in shown }) break
        Thread.sleep(100)
    }
    return home!! to shown
}

/** Waits until the casino home that [lobby] opens on holds its categories' game sections, and scrolls down to them (below the fold). */
internal fun casinoHomeGameSections(lobby: LobbyActivity): HomeFragment {
    val (home) = awaitCasinoHome(lobby, "Slots")
    com.pelvevan.app.idleMainLooperUntil {
        home.viewModel.observeHomeScreenItems.value.orEmpty().any { it is app.home.state.HomeSection.CategoryWithGamesSection }
    }
    scrollDown(home.requireView(), 5000f)
    return home
}

/**
 * A signed-in player's server (country mt) whose casino home shows a banner that links to the fruits game, with the
 * game's launch address and details, with [validatorStatus] as the player's check status; [more] answers a request first.
 */
internal fun fruitGameBannerServer(validatorStatus: Int = 1, more: (HttpExchange) -> Pair<Int, String>? = { null }) =
    signedInServer(status = signedInStatus(validatorStatus).dropLast(1) + ""","country_code":"mt"}""") { exchange ->
        val path = exchange.requestURI.path
        more(exchange) ?: when {
            path.endsWith("casino/launch_url") -> 200 to """{"url":"https://games.example/play/fruits"}"""
            path.endsWith("casino/favourite_games") -> 200 to "[]"
            path.endsWith("casino/game/fruits") -> 200 to """{"description":"Juicy reels","paylines":20}"""
            path.contains("content/banners/casino") -> 200 to """[{"id":"b1","image":"fruits.png","title":"Fruit week",
                "message":"Play now","details":{"type":"game","game":"11"}}]"""
            else -> casinoContent(path)
        }
    }

/** From a signed-in lobby (its server [fruitGameBannerServer]), the casino home's "Fruit week" banner opens the game. */
internal fun openFruitGame(): Pair<ActivityController<LobbyActivity>, ActivityController<GameActivity>> {
    val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
    GlobalContext.get().get<AuthDestinationHolder>().clear()
    runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
    val (home) = awaitCasinoHome(controller.get(), "Fruit week")
    clickables(home.requireView()).first { "Fruit week" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    return controller to Robolectric.buildActivity(GameActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
}

/**
 * From a signed-in lobby (its server [fruitGameBannerServer]), the casino home's "Fruit week" banner opens the game,
 * whose toolbar's info button opens the game's details sheet; gives the lobby, the game screen and the details.
 */
internal fun openFruitGameDetails(): Triple<ActivityController<LobbyActivity>, ActivityController<GameActivity>, GameDetailsFragment> {
    val (controller, game) = openFruitGame()
    GameTopBarBinding.bind(game.get().binding.toolbar).shareIconView.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val sheet = game.get().supportFragmentManager.findFragmentByTag("GameDetailsBottomSheet")!!
    return Triple(controller, game, sheet.childFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.primaryNavigationFragment as? GameDetailsFragment })
}
