package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.idleInStepsUntil
import app.testing.label
import app.testing.signedInServerRecording
import app.testing.texts
import app.testing.typeInto
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Setting a limit from the app's start: a verified player's account menu leads to account settings, whose limits
 * row opens the set-limits screen with the limits that the server serves; a changed amount is sent on done. Its
 * address row opens change address.
 */
@RunWith(RobolectricTestRunner::class)
class SetUserLimitsNavigationTest {

    companion object {
        /** The bodies of the bet-limit changes that the server got. */
        private val changes = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/user/settings/bet_limit", changes) { exchange -> // verified: the full menu
            when {
                // A daily bet limit of 10 (the deposit limit is not this screen's).
                exchange.requestURI.path.endsWith("/user/profile/play_limits") -> 200 to """{"limits":[
                    {"id":"bet_limit","title":"Bet limit","disabled":false,
                     "data":[{"LimitType":"Day","LimitAmount":10}],
                     "fields":[{"id":"limit_amount_day","type":"number","disabled":false}]},
                    {"id":"deposit_limit","title":"Deposit limit","disabled":false,"data":[],
                     "fields":[{"id":"limit_amount_day","type":"number","disabled":false}]}]}"""
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    /** The signed-in account menu, then its account settings row. */
    private fun openAccountSettings(): NavHostFragment {
        app.openAccountSettings()
        assertEquals(R.id.accountSettingsFragment, app.navHost.navController.currentDestination?.id)
        return app.navHost
    }

    @Test
    fun `account settings' address row opens change address`() {
        val navHost = openAccountSettings()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.addressButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ChangeAddressFragment)
    }

    @Test
    fun `account settings' limits row opens the set-limits screen, which sends the changed daily bet limit`() {
        val navHost = openAccountSettings()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.limitsButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.setUserLimitsFragment, navHost.navController.currentDestination?.id)
        val screen = (navHost.childFragmentManager.primaryNavigationFragment as SetUserLimitsFragment).requireView()
        idleInStepsUntil { "10" in texts(screen) }
        assertTrue(texts(screen).toString(), "Page header betting limits" in texts(screen))
        assertTrue(texts(screen).toString(), "Page header deposit limits" !in texts(screen))

        typeInto(screen, "25")
        idleInStepsUntil { clickables(screen).any { label(it) == "Done" } }
        clickables(screen).first { label(it) == "Done" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleInStepsUntil { changes.isNotEmpty() }
        assertTrue(changes.toString(), changes.single().contains("\"limit_amount_day\":\"25\""))
    }
}
