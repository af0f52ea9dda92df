package com.pelvevan.app.screens.lobby.pages

import android.content.Intent
import app.home3.KickertechFragment
import app.navigation4.NavigationState
import app.testing.LocalAppTest
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A bet result's notification from the app's start: the lobby started with the notification's extra (as the
 * click receiver starts it while the app is not running) hands the bet history to the lobby's navigation
 * events, which show the sportsbook page in its bet-history mode.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyBetHistoryNotificationTest : LocalAppTest() {

    @Test
    fun `the lobby started for a bet result shows the sportsbook in its bet history`() {
        NavigationState.betHistoryActive = false // the sportsbook's mode is process-wide
        val intent = Intent(RuntimeEnvironment.getApplication(), LobbyActivity::class.java)
            .putExtra("BET_HISTORY_NOTIFICATION", true)
        val controller = Robolectric.buildActivity(LobbyActivity::class.java, intent).setup()
        val lobby = controller.get()
        idleMainLooperUntil { lobby.supportFragmentManager.fragments.any { it is KickertechFragment } }

        assertTrue(lobby.supportFragmentManager.fragments.single() is KickertechFragment)
        assertTrue(NavigationState.betHistoryActive)
        controller.destroy()
    }
}
