/*
 * Checks that ProgressLayout paints its background from the default overlay colour resource or,
 * when given, from the progressOverlayColor attribute, and that it consumes touches.
 */
package com.pelvevan.featurecommon.view

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.pelvevan.featurecommon.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ProgressLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the overlay takes its colour from the layout, else the default overlay colour`() {
        val plain = ProgressLayout(context)
        assertEquals(ContextCompat.getColor(context, R.color.colorOverlayContainer), (plain.background as ColorDrawable).color)

        // The attribute set is built in code, so this string must parse to the same colour as the
        // int asserted below.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.progressOverlayColor, "#FF112233").build()
        val styled = ProgressLayout(context, attrs)
        // toInt() is needed because 0xFF112233 exceeds Int.MAX_VALUE, which makes it a Long
        // literal in Kotlin.
        assertEquals(0xFF112233.toInt(), (styled.background as ColorDrawable).color)
    }

    @Test
    fun `the overlay swallows touches`() {
        val now = SystemClock.uptimeMillis()
        val touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // true means the layout consumed the down event itself, so the touch is not passed on to
        // views beneath it.
        assertTrue(ProgressLayout(context).dispatchTouchEvent(touch))
    }
}
