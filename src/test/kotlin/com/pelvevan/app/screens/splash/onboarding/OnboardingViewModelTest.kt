/*
 * Tests OnboardingViewModel as OnboardingFactory builds it in a small Koin graph, with MainApi
 * answered by a reflective proxy that returns the test's last login and records every status it is
 * given. A stored last login must send the screen straight to the lobby. Step three without the
 * notification permission must ask again and store nothing. Once the permission is granted, the
 * same step must reach the lobby and store finished.
 */
package com.pelvevan.app.screens.splash.onboarding

import android.Manifest
import android.app.Application
import android.os.Looper
import app.account3.AccountSettingsConfig
import app.auth.AuthService
import app.di.definitions.OnboardingFactory
import app.domain.MainApi
import app.flags2.FeatureFlag
import app.onboarding.ActionEvent
import app.permission.ContextPermissionChecker
import app.session3.PermissionUseCaseL
import app.session3.PermissionUseCaseO
import app.usecase.SystemSettingsHolder
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the class alone, without the app's start (AppStartTest runs that)
class OnboardingViewModelTest {

    private var lastLogin = ""
    /**
     * Filled by the proxy's fetchByToken calls, in call order.
     */
    private val storedStatuses = mutableListOf<String>()

    // The onboarding status store behind MainApi: the last login it holds and the statuses it is given.
    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchLastLogin" -> lastLogin
            "fetchByToken" -> storedStatuses.add(args[0] as String)
            else -> null
        }
    } as MainApi

    @After
    fun tearDown() = stopKoin()

    private fun onboarding(): OnboardingViewModel {
        val app = RuntimeEnvironment.getApplication()
        // A fresh global Koin context is started for each test and torn down after it.
        startKoin {
            modules(module {
                single { mainApi }
                // The permission checker reads the Robolectric application, so granting a
                // permission through its shadow changes what the view model sees.
                single<AuthService> { ContextPermissionChecker(app) }
                factory { PermissionUseCaseL(get()) }
                factory { PermissionUseCaseO(get()) }
                single<FeatureFlag> { object : FeatureFlag { override fun isEnabled() = true } }
                factory { SystemSettingsHolder(get()) }
                single { AccountSettingsConfig() }
                // The factory is called with this scope and the resolution parameters, and its
                // result is cast to the view model.
                factory { OnboardingFactory().invoke(this, it) as OnboardingViewModel }
            })
        }
        val viewModel = GlobalContext.get().get<OnboardingViewModel>()
        // Idling lets any work the view model queued on the main looper run before a test reads
        // its state.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun `a stored last login skips the onboarding`() {
        // Set before the view model is built, so the proxy already answers with it when asked.
        lastLogin = "2026-12-01"
        assertEquals(OnboardingViewModel.ScreenState.Lobby, onboarding().screenState.value)
    }

    @Test
    fun `the last step asks again without the notification permission and finishes with it`() {
        val viewModel = onboarding()
        viewModel.goToStep(ActionEvent.STEP_THREE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingViewModel.ScreenState.AskAnalytics, viewModel.screenState.value)
        assertTrue(storedStatuses.isEmpty())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        viewModel.goToStep(ActionEvent.STEP_THREE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OnboardingViewModel.ScreenState.Lobby, viewModel.screenState.value)
        assertTrue("finished" in storedStatuses)
    }
}
