package app.testing

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthDestinationHolder
import app.domain.ContentApi
import app.domain.MainApi
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment
import com.sun.net.httpserver.HttpExchange
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** A signed-in player's status as the server serves it (/user/status). */
internal fun signedInStatus(validatorStatus: Int = 1) = """{"token":"t","id":7,"name":"Ann Lee","login":"ann","balance":"12.50",
    "company_id":1,"currency":"EUR","email":"ann@example.com","first_name":"Ann","last_name":"Lee",
    "validator_status":$validatorStatus,"tnc_required":false,"authentication_enabled":false,
    "last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,"barcode":"","deposit_threshold_amount":0.0,
    "can_play":1,"country_id":1,"verified":true}"""

/** The player's balances as the server serves them (/user/balances). */
internal fun signedInBalances(withdrawable: String = "12.50", locked: String = "0", playable: String = "12.50") =
    """{"playable_balance":$playable,"bonus_balance":3.00,"withdrawable_balance":$withdrawable,
    "locked_balance":$locked,"real_balance":12.50,"sport_bonus_balance":0,"casino_bonus_balance":3.00}"""

/**
 * The local server of a signed-in test class: it serves [status] and [balances], and each other request
 * as [more] answers it (404 where it gives nothing).
 */
internal fun signedInServer(
    status: String = signedInStatus(),
    balances: String = signedInBalances(),
    more: (HttpExchange) -> Pair<Int, String>? = { null },
) = LocalAppServerRule { exchange ->
    when {
        exchange.requestURI.path.endsWith("/user/status") -> 200 to status
        exchange.requestURI.path.endsWith("/user/balances") -> 200 to balances
        else -> more(exchange) ?: (404 to "{}")
    }
}

/**
 * A [signedInServer] for a player with [status] (validator status 0 unless given) that keeps in [bodies] each body
 * sent to the path ending in [path], and answers it with [answer]; each other request as [more] answers it.
 */
internal fun signedInServerRecording(
    path: String,
    bodies: MutableList<String>,
    answer: String = "{}",
    status: String = signedInStatus(validatorStatus = 0),
    more: (HttpExchange) -> Pair<Int, String>? = { null },
) = signedInServer(status = status, more = recordingBodies(path, bodies, answer, more))

/**
 * Koin's Compose scope (`LocalKoinScope`, which the withdrawal screen's `koinInject` reads) is one per JVM and keeps
 * the first test's Koin, closed when that test stops; it is made to read the running app's Koin instead.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun followKoinInCompose() {
    val holder = ReflectionHelpers.getField<Any>(org.koin.compose.LocalKoinScope, "defaultValueHolder")
    ReflectionHelpers.setField(holder, "current\$delegate", object : Lazy<Any> {
        override val value: Any get() = GlobalContext.get().scopeRegistry.rootScope
        override fun isInitialized() = true
    })
}

/** The main menu sheet that [openSignedInMainMenu] opened over the lobby. */
internal class SignedInMainMenu(val controller: ActivityController<LobbyActivity>, val sheet: MainMenuBottomSheet) {
    val navHost: NavHostFragment get() = sheet.getNavHostFragment()!!
    val window: View get() = sheet.requireDialog().window!!.decorView
}

/**
 * Starts the lobby signed in (the player's status and content fetched from the test's [signedInServer])
 * and opens the main menu sheet on [start]'s graph.
 */
internal fun openSignedInMainMenu(start: MainMenuBottomSheet.StartDestination): SignedInMainMenu {
    followKoinInCompose()
    val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
    val koin = GlobalContext.get()
    koin.get<AuthDestinationHolder>().clear()
    shadowOf(Looper.getMainLooper()).idle()
    runBlocking {
        koin.get<MainApi>().fetchX()
        withTimeout(10_000) { koin.get<ContentApi>().contentStateFlow.filterNotNull().first() }
    }
    MainMenuBottomSheet.Launcher.show(controller.get().supportFragmentManager, start)
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
    return SignedInMainMenu(controller, sheet)
}

/**
 * A test's signed-in lobby with the main menu opened on [open]'s graph (the account graph by default, [openMenu]), and
 * from it account settings ([openAccountSettings]); the app is closed after each test.
 */
class SignedInAccountMenu : ExternalResource() {
    private var opened: SignedInMainMenu? = null

    /** The menu that [open] opened. */
    internal val menu: SignedInMainMenu get() = opened!!

    val navHost: NavHostFragment get() = opened!!.navHost

    /** [openSignedInMainMenu] on [start]'s graph, closed after the test. */
    internal fun open(start: MainMenuBottomSheet.StartDestination = MainMenuBottomSheet.StartDestination.ProfileDestination) =
        openSignedInMainMenu(start).also { opened = it }

    /** Gives the lobby under the opened menu. */
    fun openMenu(): LobbyActivity = open().controller.get()

    /** The account menu's account settings row, tapped; waits until the settings' rows take clicks. */
    fun openAccountSettings(): AccountSettingsFragment {
        val menu = open()
        val accountSettings = menu.controller.get().getString(R.string.menu_item_account_settings)
        clickables(menu.window).first { accountSettings in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = navHost.childFragmentManager.primaryNavigationFragment as AccountSettingsFragment
        idleMainLooperUntil { settings.binding.scrollView.isShown } // the rows' clicks are set with the first state
        return settings
    }

    override fun after() {
        opened?.controller?.takeUnless { it.get().isDestroyed }?.destroy() // some tests close it themselves
        stopKoin()
    }
}
