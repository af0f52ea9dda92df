package com.pelvevan.app.screens.push

import android.content.Intent
import app.auth.AuthStateHolder
import app.home3.KickertechFragment
import app.model.DepositStatus
import app.state.StateSource
import app.testing.LocalAppTest
import app.testing.webViewIn
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A bet result's push tapped while the app runs, from the app's start: the click receiver hands the bet
 * history to the running lobby, whose shown sportsbook page opens its betting history.
 */
@RunWith(RobolectricTestRunner::class)
class BetResultPushTest : LocalAppTest() {

    @Test
    fun `a bet result's push tapped while the lobby shows the sportsbook opens its bet history`() {
        val controller = app.startOnPage(R.string.bet_sport)
        val page = controller.get().supportFragmentManager.fragments.single() as KickertechFragment
        val web = shadowOf(webViewIn(page.view))
        idleMainLooperUntil { web.lastLoadedUrl != null }
        (GlobalContext.get().get<StateSource>() as AuthStateHolder).mutableState.value = DepositStatus.FOREGROUND

        val push = Intent(RuntimeEnvironment.getApplication(), NotificationClickReceiverActivity::class.java)
            .putExtra("EXTRA_NOTIFICATION_TYPE", PushNotificationType.SportBetResult("t", "m", null))
        Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, push).create()
        idleMainLooperUntil { web.lastEvaluatedJavascript == "window.externalBettingHistoryOpen();" }

        assertEquals("window.externalBettingHistoryOpen();", web.lastEvaluatedJavascript)
    }
}
