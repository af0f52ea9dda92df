package com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.settings.model.MenuItem
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.idleInStepsUntil
import app.testing.signedInServerRecording
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
        val server = signedInServerRecording("restapi/v1/bonuses/activate_bonus", activations) { exchange -> // verified: the full menu
            when {
                // One bonus the player can activate (status 1) and one spent (status 4, history only).
                exchange.requestURI.path.endsWith("restapi/v1/bonuses/history") -> 200 to """[
                    {"BonusId":5,"UsageId":77,"Engine":1,"Name":"Welcome spins","Amount":10,"TotalRollover":0,
                     "RolloverAmountLeft":0,"IsActive":false,"CanCancel":false,"CanActivate":true,"IsVoided":false,
                     "Count":20,"BonusCampaignUsageStatus":1},
                    {"BonusId":6,"UsageId":78,"Engine":1,"Name":"Spent reload","Amount":5,"TotalRollover":0,
                     "RolloverAmountLeft":0,"IsActive":false,"CanCancel":false,"CanActivate":false,"IsVoided":false,
                     "Count":1,"BonusCampaignUsageStatus":4}]"""
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the account menu's bonuses row opens the bonuses, which list the player's open bonuses and activate the one tapped`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        val navHost = menu.navHost
        val window = menu.window
        val bonuses = MenuItem.MY_BONUS.name // the row's title (LobbyHelpers.getTitle: the item's name)
        idleInStepsUntil { clickables(window).any { bonuses in label(it) } }
        clickables(window).first { bonuses in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.bonusManagementFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as BonusManagementFragment

        idleInStepsUntil { "Welcome spins" in texts(screen.requireView()) }
        assertTrue(texts(screen.requireView()).toString(), "Welcome spins" in texts(screen.requireView()))
        assertTrue("Spent reload" !in texts(screen.requireView()))

        val activate = clickables(screen.requireView()).single { label(it) == "Activate" }
        activate.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        idleInStepsUntil { activations.isNotEmpty() }
        assertEquals(listOf("""{"Engine":1,"UsageId":77}"""), activations.toList())
    }
}
