/*
 * Drives the splash from a real SplashActivity start to the lobby through its location check
 * sheet, on a device made to meet every requirement: fine location and notification permissions
 * granted, location turned on, and Play services reported available. The local server offers an
 * update, and the test waits for the update view to show before posting the splash view model's
 * connection event, which brings up the sheet. Once the sheet shows its all-set title and action
 * button, with no activity started yet, a click on that button must dismiss the sheet and start
 * LobbyActivity.
 */
package com.pelvevan.app.screens.splash.main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import app.locationcheck.LocationCheckBottomSheet
import app.ui2.getLocalizedString
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The splash's location check sheet from the app's start: with every requirement met, the sheet's continue closes it
 * and its dismissal takes the splash, waiting at an offered update, on to the lobby. Nothing in the tree posts the
 * splash's `connectionEvents`, so the test does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SplashLocationCheckTest.PlayServices::class], instrumentedPackages = ["com.google.android.gms.common"])
class SplashLocationCheckTest {

    /** A device with Google Play services. */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        /**
         * Robolectric runs this in place of the library method because the class's package is
         * listed as instrumented, so every availability check answers success.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            if (exchange.requestURI.path.endsWith("update.json")) {
                // Only the update file gets a body, and its current version above the minimum of 1
                // is what puts the update view on screen.
                200 to """{"minimumSupportedVersion":1,"currentVersion":900,"url":"https://update.example/app"}"""
            } else 404 to "{}"
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the splash's location sheet, all requirements met, continues to the lobby`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleMainLooperUntil { activity.findViewById<View>(R.id.appUpdate)!!.visibility == View.VISIBLE } // the offered update holds the start
        val splash = activity.supportFragmentManager.findFragmentById(R.id.splash_fragment_container) as SplashMainFragment
        splash.viewModel.connectionEvents.value = Unit
        // Looked up anew on each call, because the sheet appears only after the event and is gone
        // once dismissed, when this gives null.
        val sheet = { splash.childFragmentManager.findFragmentByTag("LocationStatusBottomSheet") as LocationCheckBottomSheet? }
        idleMainLooperUntil { sheet()?.view != null && sheet()!!.getBinding().actionButton.visibility == View.VISIBLE }
        assertEquals(activity.getLocalizedString(R.string.dialog_access_location_all_set_title_message), sheet()!!.getBinding().titleView.text)
        // No activity is started while the sheet is up, so the lobby must wait for the click.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        sheet()!!.getBinding().actionButton.performClick()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LobbyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(sheet())
    }
}
