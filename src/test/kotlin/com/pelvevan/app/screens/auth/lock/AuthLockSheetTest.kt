/*
 * Opens the auth sheet at its lock destination and checks where its buttons lead. lockSheet sets
 * up a SplashActivity, shows the sheet with the lock and default destinations, idles, and returns
 * the sheet with its single AuthLockFragment. The first two tests press the lock screen's buttons
 * and check whether the sheet went away or which destination the nav host shows. The third starts
 * from LobbyActivity, posts the force-update-PIN banner state, clicks the banner's button and
 * polls until the lock screen appears. Koin is stopped after each test, so the next activity's app
 * starts it again.
 */
package com.pelvevan.app.screens.auth.lock

import android.os.Looper
import app.auth.bottomsheet.AuthBottomSheetFragment
import app.auth.bottomsheet.PinFlowNavigator.PinDestination
import app.casino.launcher.CasinoLauncher
import app.testing.noUpdateServer
import auth.AuthDestination
import android.widget.Button
import app.state3.BannerState
import com.pelvevan.app.R
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule

/**
 * The auth sheet opened at its lock screen over the app's started activity: skipping closes the sheet, and the
 * next step slides the log-in screen in (with the animation ids that the code writes as numbers, 0x7f01…).
 * The lobby opens it there from its update-PIN banner.
 */
@RunWith(RobolectricTestRunner::class)
class AuthLockSheetTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer()
    }

    /** Each test's App starts Koin anew. */
    @After
    fun stopApp() = stopKoin()

    /**
     * Runs every task posted to the paused main looper, including fragment transactions and
     * navigation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lockSheet(): Pair<AuthBottomSheetFragment, AuthLockFragment> {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        CasinoLauncher.setUp()
        val sheet = AuthBottomSheetFragment.show(activity.supportFragmentManager, PinDestination.LockDestination, AuthDestination.DefaultDestination)
        // The show is committed only once the looper runs, so the fragment lookup must come after
        // this.
        idle()
        val lock = sheet.getNavHostFragment()!!.childFragmentManager.fragments.filterIsInstance<AuthLockFragment>().single()
        // Fails here rather than in the test if the lock screen did not lay out its action button.
        assertTrue(lock.binding.actionButton.isShown)
        return sheet to lock
    }

    @Test
    fun `skipping the lock screen closes the sheet`() {
        val (sheet, lock) = lockSheet()
        lock.binding.extraButton.performClick()
        idle()
        // A sheet still being removed counts as closed, since its dismissal may not finish within
        // one idle.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun `the lock screen's next step slides the log-in screen in`() {
        val (sheet, lock) = lockSheet()
        lock.binding.actionButton.performClick()
        idle()
        val navHost = sheet.getNavHostFragment()!!
        assertEquals(R.id.passwordFragment, navHost.navController.currentDestination?.id)
        // Navigation replaced the lock fragment in the nav host rather than stacking the log-in
        // screen on it.
        assertTrue(navHost.childFragmentManager.fragments.none { it is AuthLockFragment })
    }

    @Test
    fun `the lobby's update-PIN banner opens the auth sheet at its lock screen`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val lobby = controller.get()
        idle()
        lobby.viewModel.bannerStatus.value = BannerState.FORCE_UPDATE_PIN
        val banner = lobby.binding.banner
        // The banner is expected to hold exactly one Button child; single throws otherwise.
        val button = (0 until banner.childCount).map(banner::getChildAt).filterIsInstance<Button>().single()
        assertEquals(lobby.getFormattedString(R.string.banner_update_pin), button.text.toString())
        button.performClick()
        var sheet: AuthBottomSheetFragment? = null
        // Polls up to 50 times, idling then sleeping 100 ms, roughly five seconds in all, because
        // the sheet can appear after work that one idle does not finish. The loop breaks once the
        // sheet's nav host holds an AuthLockFragment. If it never does, the loop just ends and the
        // lines below fail.
        for (i in 0 until 50) {
            idle()
            sheet = lobby.supportFragmentManager.fragments.filterIsInstance<AuthBottomSheetFragment>().firstOrNull()
            if (sheet?.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is AuthLockFragment } == true) break
            Thread.sleep(100)
        }
        // With the lock screen showing, the nav controller's current destination is expected to be
        // loginFragment_nav.
        assertEquals(R.id.loginFragment_nav, sheet!!.getNavHostFragment()!!.navController.currentDestination?.id)
        controller.destroy()
    }
}
