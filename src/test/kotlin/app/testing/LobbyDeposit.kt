package app.testing

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentManager
import app.auth.state.AuthDestinationHolder
import app.navigation4.NavigationEvent
import app.navigation4.NavigationState
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The player's one currency, USDT, as the server serves it (/user/currencies). */
internal const val USDT_CURRENCIES = """{"CompanyCurrencies":[{"ID":3,"ISOCode":"USDT","Prefix":"$","Postfix":"","Balance":5,"IsActive":true}]}"""

/** The card method (10 to 500) as the server lists it (/user/available_banks). */
internal const val CARD_METHOD = """[{"id":8,"bank_id":50,"name":"Card","code":"card","min_deposit":10,"max_deposit":500,"is_primary":true}]"""

/** What the deposit screen loads, as the server serves it at [path]: [USDT_CURRENCIES], [banks] and no bank accounts; null for any other path. */
internal fun depositContent(path: String, banks: String = CARD_METHOD): Pair<Int, String>? = when (path.substringAfter("/restapi/v1")) {
    "/user/currencies" -> 200 to USDT_CURRENCIES
    "/user/available_banks" -> 200 to banks
    "/deposits/deposit_request_bank_details" -> 200 to """{"Accounts":[]}"""
    else -> null
}

/** Taps, once it shows, the first enabled clickable whose text holds [text] in the window under [view]. */
internal fun clickText(view: () -> View, text: String) {
    val node = { clickables(view()).firstOrNull { text in label(it) && SemanticsProperties.Disabled !in it.config } }
    idleMainLooperUntil { node() != null }
    checkNotNull(node()) { texts(view()).toString() }.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The lobby that [openLobbyDeposit] started, and the main menu sheet's fragments. */
internal class LobbyDeposit(val controller: ActivityController<LobbyActivity>, val fragments: () -> FragmentManager) {
    val deposit: DepositFragment get() = fragments().primaryNavigationFragment as DepositFragment

    /** Picks the card method, types [amount] (in cents) and submits. */
    fun byCard(amount: String) {
        clickText({ deposit.requireView() }, "Card")
        clickables(deposit.requireView()).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        clickText({ deposit.requireView() }, "Deposit")
    }
}

/** Starts the lobby signed in (the auth state a completed log-in leaves); its deposit event opens deposit. */
internal fun openLobbyDeposit(): LobbyDeposit {
    val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
    GlobalContext.get().get<AuthDestinationHolder>().clear()
    NavigationState.postEvent(NavigationEvent.OpenDeposit)
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
    return LobbyDeposit(controller) { sheet.getNavHostFragment()!!.childFragmentManager }
}

/** A test's lobby on deposit ([open]); the app is closed after each test. */
class LobbyDepositRule : ExternalResource() {
    private var opened: LobbyDeposit? = null

    /** [openLobbyDeposit], closed after the test. */
    internal fun open() = openLobbyDeposit().also { opened = it }

    override fun after() {
        opened?.controller?.destroy()
        stopKoin()
    }
}
