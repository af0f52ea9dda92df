package com.pelvevan.app.screens.push

import app.testing.LobbyStart
import app.testing.recordingBodies
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.domain.models.PushNotificationType
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A sport event's push tapped while the app runs, from the app's start: the click receiver reports the click to the
 * server and hands the event's path to the running lobby, whose shown sportsbook page renders it.
 */
@RunWith(RobolectricTestRunner::class)
class SportEventPushTest {

    companion object {
        /** The click reports that the server got. */
        val clicks = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { recordingBodies("restapi/v1/click", clicks)(it) ?: (404 to "{}") }
    }

    @get:Rule
    val app = LobbyStart()

    @Test
    fun `a sport event's push tapped while the lobby shows the sportsbook reports the click and renders the event`() {
        val web = tapPushOverSportsbook(app, PushNotificationType.SportEventAction(7L, "Goal", "1-0", "/event/9"))
        val rendered = """postMessage({ renderByPath: {path: "\/event\/9"} });"""
        idleMainLooperUntil { web.lastEvaluatedJavascript == rendered && clicks.isNotEmpty() }

        assertEquals(rendered, web.lastEvaluatedJavascript)
        assertEquals("""{"url":"/event/9","notification_id":7}""", clicks.single())
    }
}
