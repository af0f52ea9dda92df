/*
 * Checks InfoBarLayoutView, which stacks bars added through show and keeps each one in its
 * infoBars map under the id that show returns. One test taps a bar's first child. It expects that
 * bar's callback to run and only that bar to leave both the view and the map. The other test
 * advances the main looper by one timeout's delay and expects only the bar given that timeout to
 * be removed.
 */
package com.pelvevan.featurecommon.view.infobar

import android.app.Activity
import android.os.Looper
import app.ui.infobar.InfoBarTimeout
import app.ui.infobar.InfoBarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class InfoBarLayoutViewTest {

    // Attached to a window, as in the lobby: a view runs its delayed removals only then.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val layout = InfoBarLayoutView(activity).also { activity.setContentView(it) }

    @Test
    fun `a tap on a bar runs its action and removes that bar only`() {
        var clicked = false
        val id = layout.show(InfoBarType.INFO, "Logged out", false, null) { clicked = true }
        layout.show(InfoBarType.WARNING, "Location check", true, null) {}
        assertEquals(2, layout.childCount)

        // The tap goes to the bar's first child, not to the bar itself, so the test relies on that
        // child carrying the click handling.
        layout.infoBars.getValue(id).getChildAt(0).performClick()

        assertTrue(clicked)
        assertEquals(1, layout.childCount)
        assertEquals(false, layout.infoBars.containsKey(id))
    }

    @Test
    fun `a bar with a timeout leaves after its delay, one without stays`() {
        layout.show(InfoBarType.ERROR, "Session expired", false, InfoBarTimeout.SHORT) {}
        layout.show(InfoBarType.INFO, "Stays", false, null) {}

        // Robolectric's paused main looper runs only tasks due within this span, so the removal
        // for SHORT must fall due no later than SHORT.delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InfoBarTimeout.SHORT.delay))

        assertEquals(1, layout.childCount)
        assertEquals(1, layout.infoBars.size)
    }
}
