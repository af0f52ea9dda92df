package com.pelvevan.app

import android.os.Looper
import android.view.View
import com.pelvevan.app.screens.splash.SplashActivity
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start as Android runs it: Robolectric builds the manifest's App (Firebase, Koin with the
 * app's modules, the start-up checks) and launches the launcher SplashActivity, whose splash asks
 * the update server (a local one, through the app.update.url setting) and shows its answer.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private var server: HttpServer? = null

        @JvmStatic
        @BeforeClass
        fun localServer() {
            server = startLocalAppServer {
                200 to """{"minimumSupportedVersion":900,"currentVersion":900,"url":"https://update.example/app"}"""
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop(0)
            stopKoin()
        }
    }

    @Test
    fun `the app starts and the splash shows the forced update`() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val update = activity.findViewById<View>(R.id.appUpdate)!!
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (update.visibility == View.VISIBLE) break
            Thread.sleep(100)
        }
        assertEquals(View.VISIBLE, update.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splashLogo)!!.visibility)
    }
}
