/*
 * Checks the NavOptions that navOptions builds for a left slide with a pop-up target, and for the
 * defaults. In the defaults, the enter and exit values are the same numbers that the left slide
 * uses for its pop-enter and pop-exit.
 */
package app.navigation3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class NavOptionsTest {

    @Test
    fun `a left slide pops up to the given destination with the pop animations`() {
        // Pops up to destination 42, including 42 itself.
        val options = navOptions(SlideDirection.LEFT, popUpToId = 42, popUpToInclusive = true)

        assertEquals(2130772022, options.enterAnim)
        assertEquals(2130772025, options.exitAnim)
        assertEquals(2130772021, options.popEnterAnim)
        assertEquals(2130772026, options.popExitAnim)
        assertEquals(42, options.popUpToId)
        assertTrue(options.isPopUpToInclusive())
        // Single-top is not requested here, and it stays false.
        assertFalse(options.shouldLaunchSingleTop())
    }

    @Test
    fun `defaults slide right without a pop-up, and a null single-top leaves it unset`() {
        // Passing null for single-top leaves the flag false, the same as not setting it.
        val options = navOptions(launchSingleTop = null)

        assertEquals(2130772021, options.enterAnim)
        assertEquals(2130772026, options.exitAnim)
        // -1 is what the options report when no pop-up destination is set.
        assertEquals(-1, options.popUpToId)
        assertFalse(options.shouldLaunchSingleTop())
    }
}
