package com.pelvevan.app.screens.auth.verify

import android.Manifest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.testing.SignedInAccountMenu
import app.testing.pageRequest
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewFragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Verify your age from the app's start: an unverified player's wallet deposit opens the verification type screen,
 * whose automated verification opens the verification web view on the page that the server hands out; the page's
 * success redirect asks the server for the check's status and closes the verification.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationNavigationTest {

    companion object {
        private var statusAsked = false

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus().replace("\"verified\":true", "\"verified\":false")) { exchange ->
            when {
                exchange.requestURI.path.endsWith("/user/verification/idenfy/token") ->
                    200 to """{"RedirectUrl":"https://verify.example/session/42"}"""
                exchange.requestURI.path.endsWith("/registration/idenfy/status") -> (200 to "{}").also { statusAsked = true }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The screen [T] anywhere under [activity] (the auth sheet opens in the wallet's fragment manager), once its view is made. */
    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        idleMainLooperUntil { all(activity.supportFragmentManager).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager).filterIsInstance<T>().first { it.view != null }
    }

    @Test
    fun `an unverified deposit leads through automated verification to the served page, whose success closes it`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val menu = app.open(MainMenuBottomSheet.StartDestination.WalletDestination)
        val wallet = menu.navHost.childFragmentManager.primaryNavigationFragment as BalanceOverviewFragment
        wallet.binding.primaryButton.performClick()
        val activity = menu.controller.get()
        screen<VerificationTypeSelectionFragment>(activity).binding.automatedVerificationType.performClick()
        val web = screen<VerificationWebViewFragment>(activity)
        val webView: WebView = web.binding.webView
        idleMainLooperUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://verify.example/session/42", shadowOf(webView).lastLoadedUrl)

        // The page's end: a redirect to the site with its success parameter, which the host's web view doesn't follow
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, pageRequest("https://www.sportsbook.example/verification?success=true", redirect = true)))
        idleMainLooperUntil { statusAsked && !web.isAdded }
        assertTrue(statusAsked && !web.isAdded)
        menu.controller.destroy()
    }
}
