package com.pelvevan.app.screens.splash.onboarding

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.domain.MainApi
import app.onboarding.ActionEvent
import app.testing.clickables
import app.testing.label
import app.testing.noUpdateServer
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.app.screens.splash.main.SplashMainFragment
import com.pelvevan.app.screens.splash.main.SplashViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding from the app's start: the splash's onboarding event opens the onboarding, whose continue buttons lead
 * through its three steps; the last one stores the onboarding as finished and opens the lobby.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = noUpdateServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun `the splash opens the onboarding, whose steps end in the lobby`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val onboarding = { activity.supportFragmentManager.findFragmentByTag("onboarding_fragment") as OnboardingFragment? }
        val next = activity.getString(R.string._continue)
        // The splash's check opens the onboarding while no language is stored (runSplashMainCheck), but its start-up
        // always stores one first, so it opens the lobby; the test posts the check's other answer.
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LobbyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val splash = activity.supportFragmentManager.findFragmentById(R.id.splash_fragment_container) as SplashMainFragment
        splash.viewModel.navigationEvents.value = SplashViewModel.NavigationEvent.OpenOnboarding
        idleMainLooperUntil { onboarding()?.view != null }

        for (step in ActionEvent.entries) {
            idleMainLooperUntil { onboarding()!!.viewModel.step.value == step }
            assertEquals(step, onboarding()!!.viewModel.step.value)
            clickables(onboarding()!!.requireView()).first { next in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // past the button's debounce
        }
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LobbyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("finished", runBlocking { GlobalContext.get().get<MainApi>().fetchLastLogin() })
    }
}
