/*
 * Builds the forgot-password view model through the app's ForgotPasswordDefinition inside a
 * private Koin application, with a proxy AuthApi that records calls and a do-nothing analytics
 * tracker. Actions are fed to handleAction, and the tests compare the recorded calls and the last
 * event. Submit sends one reset mail with the trimmed address and reports success; Close and Back
 * only become events and call nothing.
 */
package com.pelvevan.app.screens.auth.forgotpassword

import android.os.Looper
import app.account3.AccountScreenConfig
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.TokenFetcher
import app.di.definitions.ForgotPasswordDefinition
import app.domain.AuthApi
import app.usecase.AuthRepoWrapper
import app.usecase.ReceivePersonalDataFactory
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel.ForgotPasswordEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ForgotPasswordViewModelTest {

    private val calls = mutableListOf<String>()

    /** The auth API: each call is recorded with its arguments and answers at once. */
    private val authApi = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, method, args ->
        calls += "${method.name}${args.orEmpty().dropLast(1)}"
        Unit
    } as AuthApi

    /**
     * Every analytics call does nothing and returns null.
     */
    private val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    /** The view model as the app's DI builds it (ForgotPasswordDefinition kind 0), with [email] as the screen's argument. */
    private fun viewModel(email: String?): ForgotPasswordViewModel {
        // koinApplication makes a container that is never started globally, so each view model
        // gets its own and nothing is left behind between tests.
        val koin = koinApplication {
            modules(module {
                single { AuthRepoWrapper(authApi) }
                single { analytics }
                // The same class is bound both as AccountScreenConfig and as itself, so lookups of
                // either type resolve; each single makes its own instance.
                single<AccountScreenConfig> { AccountSettingsConfig() }
                single { AccountSettingsConfig() }
                single { ReceivePersonalDataFactory(authApi) }
                single { TokenFetcher(authApi) }
                // A factory gives a new view model on each get, and the parameters passed with
                // parametersOf reach the definition as the screen's argument.
                factory { params -> ForgotPasswordDefinition(0)(this, params) as ForgotPasswordViewModel }
            })
        }.koin
        return koin.get { parametersOf(email) }
    }

    @Test
    fun `submitting sends the reset mail to the entered address and reports success`() {
        val vm = viewModel(null)
        // The spaces are deliberate: the expected call and event carry the address trimmed, so the
        // view model does the trimming.
        vm.handleAction(ForgotPasswordAction.ChangeEmail("  player@example.com "))
        vm.handleAction(ForgotPasswordAction.Submit)
        // Idling runs the submit's posted work before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("sendResetEmail[player@example.com]"), calls)
        assertEquals(ForgotPasswordEvent.Success("player@example.com"), vm.events.value)
    }

    @Test
    fun `the screen's close and back intents become its navigation events`() {
        val vm = viewModel("player@example.com")
        // A non-null argument seeds the input field's value.
        assertEquals("player@example.com", vm.inputFlow.value)

        vm.handleAction(ForgotPasswordAction.Close)
        assertEquals(ForgotPasswordEvent.Close, vm.events.value)
        vm.handleAction(ForgotPasswordAction.Back)
        assertEquals(ForgotPasswordEvent.Back, vm.events.value)
        // Neither close nor back reaches the API.
        assertEquals(emptyList<String>(), calls)
    }
}
