package com.pelvevan.app.screens.mainmenu.main.welcome

import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.navigation.fragment.NavHostFragment
import app.auth.state.AuthDestinationHolder
import app.auth.state.FlagsWriter
import app.domain.ContentApi
import app.domain.MainApi
import app.testing.signedInServer
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome screen from the app's start: a signed-in lobby whose registration was submitted and whose biometric
 * offer ended opens the main menu on the welcome screen, which greets the new player, links the limits in its text,
 * and whose limits link opens limits.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeNavigationTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = signedInServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `a finished registration opens the welcome screen, whose limits link opens limits`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val koin = GlobalContext.get()
        koin.get<AuthDestinationHolder>().clear()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            koin.get<MainApi>().fetchX()
            withTimeout(10_000) { koin.get<ContentApi>().contentStateFlow.filterNotNull().first() }
        }
        val flags = koin.get<FlagsWriter>()
        flags.setFirstFlag(true) // as the registration's consent page sets it on submit
        flags.handleRegistrationStatus() // as the biometric offer does when it ends
        val sheet = { controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet? }
        val navHost = { sheet()?.getNavHostFragment() as NavHostFragment? }
        val welcome = { navHost()?.childFragmentManager?.primaryNavigationFragment as? WelcomeFragment }
        idleMainLooperUntil { welcome()?.binding?.footerView?.text?.isNotEmpty() == true }

        val screen = welcome()!!
        assertEquals(controller.get().getString(R.string.welcome_new_user, "Ann"), screen.binding.footerView.text.toString())
        val text = screen.binding.titleView.text as Spanned
        val link = controller.get().getString(R.string.welcome_limits_link)
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(link, text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())

        screen.binding.limitsLink.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.limitsFragment, navHost()!!.navController.currentDestination?.id)

        controller.destroy()
    }
}
