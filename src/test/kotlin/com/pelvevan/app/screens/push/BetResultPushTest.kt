package com.pelvevan.app.screens.push

import app.testing.LocalAppTest
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.PushNotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A bet result's push tapped while the app runs, from the app's start: the click receiver hands the bet
 * history to the running lobby, whose shown sportsbook page opens its betting history.
 */
@RunWith(RobolectricTestRunner::class)
class BetResultPushTest : LocalAppTest() {

    @Test
    fun `a bet result's push tapped while the lobby shows the sportsbook opens its bet history`() {
        val web = tapPushOverSportsbook(app, PushNotificationType.SportBetResult("t", "m", null))
        idleMainLooperUntil { web.lastEvaluatedJavascript == "window.externalBettingHistoryOpen();" }

        assertEquals("window.externalBettingHistoryOpen();", web.lastEvaluatedJavascript)
    }
}
