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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
