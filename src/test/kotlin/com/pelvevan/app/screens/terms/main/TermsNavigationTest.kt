package com.pelvevan.app.screens.terms.main

import app.auth.state.AuthDestinationHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.splash.SplashActivity
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Terms from the app's start: the splash of a signed-in player (nothing in the tree signs in before the splash, so
 * the test does) whose status asks for new terms opens the terms sheet, whose continue sends the acceptance and whose
 * terms button opens the terms page in the sheet's internal web view.
 */
@RunWith(RobolectricTestRunner::class)
class TermsNavigationTest {

    companion object {
        private val accepted = AtomicInteger()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus().replace("\"tnc_required\":false", "\"tnc_required\":true")) { exchange ->
            when {
                exchange.requestURI.path.endsWith("/update.json") -> 200 to """{"minimumSupportedVersion":1,"currentVersion":1,"url":""}"""
                exchange.requestURI.path.endsWith("/user/accept_tnc") -> { accepted.incrementAndGet(); 200 to "{}" }
                else -> null
            }
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the splash shows new terms, whose continue sends the acceptance`() {
        val controller = startSplash()
        val terms = sheetScreen<TermsMainFragment>(controller.get())!!
        terms.binding.checkBox.isChecked = true
        terms.binding.continueButton.performClick()
        idleMainLooperUntil { accepted.get() > 0 }
        assertEquals(1, accepted.get())
        idleMainLooperUntil { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing) // on to the lobby
    }

    @Test
    fun `the splash's terms button opens the terms page in the sheet`() {
        val controller = startSplash()
        sheetScreen<TermsMainFragment>(controller.get())!!.binding.termsButton.performClick()
        assertNotNull(sheetScreen<InternalWebViewFragment>(controller.get()))
    }

    private fun startSplash(): ActivityController<SplashActivity> {
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** The splash's main screen shows the sheet over itself, in its own fragment manager. */
    private inline fun <reified T : Fragment> sheetScreen(activity: FragmentActivity): T? {
        var found: T? = null
        idleMainLooperUntil {
            found = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found
    }
}
