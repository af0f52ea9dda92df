package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.auth.state.AuthDestinationHolder
import app.domain.ContentApi
import app.domain.MainApi
import app.settings.model.MenuItem
import app.testing.clickables
import app.testing.label
import app.testing.texts
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bonuses screen from the app's start: a signed-in player's account menu's bonuses row opens it; the list
 * comes from the server's bonus history (a local server, through the app.api.baseUrl setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // the whole list on one screen: a lazy list composes only the rows it shows
class BonusManagementFragmentTest {

    companion object {
        private val activations = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            val path = exchange.requestURI.path
            when {
                // A verified player (validator status 0), who gets the full menu.
                path.endsWith("/user/status") -> 200 to """{"token":"t","id":7,"name":"Ann Lee","login":"ann",
                    "balance":"12.50","company_id":1,"currency":"EUR","email":"ann@example.com","first_name":"Ann",
                    "last_name":"Lee","validator_status":0,"tnc_required":false,"authentication_enabled":false,
                    "last_login_at":"2026-12-01T10:00:00Z","total_deposit_count":1,"barcode":"",
                    "deposit_threshold_amount":0.0,"can_play":1,"country_id":1,"verified":true}"""
                path.endsWith("/user/balances") -> 200 to """{"playable_balance":12.50,"bonus_balance":3.00,
                    "withdrawable_balance":12.50,"locked_balance":0,"real_balance":12.50,"sport_bonus_balance":0,
                    "casino_bonus_balance":3.00}"""
                // One bonus the player can activate (status 1) and one spent (status 4, history only).
                path.endsWith("restapi/v1/bonuses/history") -> 200 to """[
                    {"BonusId":5,"UsageId":77,"Engine":1,"Name":"Welcome spins","Amount":10,"TotalRollover":0,
                     "RolloverAmountLeft":0,"IsActive":false,"CanCancel":false,"CanActivate":true,"IsVoided":false,
                     "Count":20,"BonusCampaignUsageStatus":1},
                    {"BonusId":6,"UsageId":78,"Engine":1,"Name":"Spent reload","Amount":5,"TotalRollover":0,
                     "RolloverAmountLeft":0,"IsActive":false,"CanCancel":false,"CanActivate":false,"IsVoided":false,
                     "Count":1,"BonusCampaignUsageStatus":4}]"""
                path.endsWith("restapi/v1/bonuses/activate_bonus") -> {
                    activations += exchange.requestBody.readBytes().decodeToString()
                    200 to "{}"
                }
                else -> 404 to "{}"
            }
        }
    }

    private fun idle(until: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the frames that recompose the screen
            if (until()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun `the account menu's bonuses row opens the bonuses, which list the player's open bonuses and activate the one tapped`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val koin = GlobalContext.get()
        koin.get<AuthDestinationHolder>().clear()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            koin.get<MainApi>().fetchX()
            withTimeout(10_000) { koin.get<ContentApi>().contentStateFlow.filterNotNull().first() }
        }
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.ProfileDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val window = sheet.requireDialog().window!!.decorView
        val bonuses = MenuItem.MY_BONUS.name // the row's title (LobbyHelpers.getTitle: the item's name)
        idle { clickables(window).any { bonuses in label(it) } }
        clickables(window).first { bonuses in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bonusManagementFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as BonusManagementFragment

        idle { "Welcome spins" in texts(screen.requireView()) }
        assertTrue(texts(screen.requireView()).toString(), "Welcome spins" in texts(screen.requireView()))
        assertTrue("Spent reload" !in texts(screen.requireView()))

        val activate = clickables(screen.requireView()).single { label(it) == "Activate" }
        activate.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        idle { activations.isNotEmpty() }
        assertEquals(listOf("""{"Engine":1,"UsageId":77}"""), activations.toList())
    }
}
