/*
 * Tests the login view model on its own, built through the app's DI definition
 * `LoginDefinitions(0)` inside a private Koin application whose APIs are dynamic-proxy fakes.
 * Every fake call is recorded into `calls` as "Interface.method". A test first sets the answers it
 * needs (`loginAnswer`, `canPlay`), then `viewModel()` builds the model and clears the calls made
 * during construction. `logIn` fills the fields, clicks and idles the main looper. Each test then
 * checks the emitted effect and which recorded calls did or did not happen.
 */
package com.pelvevan.app.screens.auth.login

import android.content.Context
import android.os.Looper
import app.account2.UserStatus
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricDataClearer
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricStatusHolder
import app.auth3.DefaultRequestSubmitter
import app.auth3.PinVerifier
import app.auth3.TokenFetcher
import app.authstatus.EventSink
import app.di.definitions.LoginDefinitions
import app.domain.AuthApi
import app.domain.MainApi
import app.location.LocationStatusProv
import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder
import app.platform.ItsmeLoginProvider
import app.preferences.UserSessionMillisStore
import app.session.Analytics
import app.session.UnauthorizedNotifier
import app.session3.AuthStatusResolver
import app.session3.LoadDataPolicyUseCase
import app.session3.UserUseCaseQ
import app.session3.UserValueUseCaseS
import app.session3.ViewModelL
import app.usecase.LoginUseCase3
import app.usecase2.BalanceFetcher
import app.validation.ValidationResult
import com.pelvevan.app.screens.auth.AuthCheckLocationView
import com.pelvevan.app.screens.auth.login.LoginViewModel.LoginEvent
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.user.UserCanPlayStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import itsme.ItsmeAvailability
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scopes.ConfigHolder
import security.BiometricProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class LoginViewModelTest {

    /**
     * Shared by every recorder. Cleared at the end of `viewModel()`, so the assertions see only
     * calls made by the log-in itself.
     */
    private val calls = mutableListOf<String>()

    /** What the server answers a log-in with: a player id, or a thrown error. */
    private var loginAnswer: () -> Any = { 42L }
    /**
     * Read by `status()` each time `searchTransactions` is answered, so a test must set it before
     * the log-in runs. UNKNOWN is the default status.
     */
    private var canPlay = UserCanPlayStatus.UNKNOWN

    /**
     * Builds a `java.lang.reflect.Proxy` for interface T whose handler logs "SimpleName.method"
     * and returns `answer(name, args)`. `args` is null for methods without parameters, hence
     * `orEmpty()`. A suspend method gets its Continuation as the last argument, and a handler that
     * returns a plain value makes that suspend call complete at once with it.
     */
    private inline fun <reified T> recorder(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${T::class.simpleName}.${method.name}"
            answer(method.name, args.orEmpty().toList())
        } as T

    /**
     * `loginAnswer` is invoked on every login call rather than captured. A test that replaces it
     * with a throwing lambda makes the login call fail with that error. Every other AuthApi method
     * returns Unit.
     */
    private val authApi = recorder<AuthApi> { name, _ -> if (name == "login") loginAnswer() else Unit }
    /**
     * Answers by method name: the wallet gives 42, the player is not known yet, and
     * `searchTransactions` emits one status built with the current `canPlay`. Any other method
     * returns Unit.
     */
    private val mainApi = recorder<MainApi> { name, _ ->
        when (name) {
            "fetchWallet" -> 42L
            "isUserKnown" -> false
            "searchTransactions" -> flowOf(status())
            else -> Unit
        }
    }
    /**
     * Every biometric call answers null; the second-factor test only checks that `clear` was
     * recorded.
     */
    private val biometrics = recorder<BiometricProvider> { _, _ -> null }

    /**
     * The player with id 42 that the fake API serves. Its can-play status is `canPlay`, read at
     * call time.
     */
    private fun status() = UserStatus(
        "token", 42L, "Player", "player@example.com", "0", "EUR", null, "player@example.com", null, null,
        UserValidatorStatus.entries.first(), null, false, false, ZonedDateTime.now(), 0, "", 0.0, canPlay, 0, false,
        null, true, null, false, false, false,
    )

    /** The view model as the app's DI builds it (LoginDefinitions kind 0), over recording APIs. */
    private fun viewModel(): LoginViewModel {
        // A Robolectric shared-preferences file used by both the session-millis store and
        // `PinVerifier`.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val eventSink = recorder<EventSink> { _, _ -> null }
        val unauthorized = recorder<UnauthorizedNotifier> { _, _ -> null }
        val analytics = recorder<AnalyticsTracker> { _, _ -> null }
        val locations = recorder<LocationStatusProv> { _, _ -> null }
        // `koinApplication` builds a standalone container that is not put into the global context.
        // Each `viewModel()` call therefore gets fresh singletons, and no test sees another test's
        // state.
        val koin = koinApplication {
            modules(module {
                single { LoginUseCase3(authApi, mainApi, eventSink, analytics, unauthorized) }
                single { LocationStatusHolder(locations) }
                single { LocationStatusCarrier(locations) }
                single { BiometricPromptHolder(biometrics) }
                single { BiometricCipherResolver(biometrics) }
                single { BiometricDataClearer(biometrics) }
                single { BiometricStatusHolder(biometrics) }
                single { UserValueUseCaseS(mainApi) }
                single { UserUseCaseQ(mainApi) }
                single { BalanceFetcher(mainApi) }
                single { ConfigHolder(0) }
                single { AccountSettingsConfig() }
                single { analytics }
                single { LoadDataPolicyUseCase(mainApi) }
                single { ViewModelL(mainApi) }
                single { TokenFetcher(authApi) }
                single { ItsmeAvailability() }
                single { DefaultRequestSubmitter(authApi) }
                single { AuthStatusResolver(eventSink, authApi, mainApi, unauthorized, Analytics(UserSessionMillisStore(prefs))) }
                single { ItsmeLoginProvider() }
                single { PinVerifier(prefs, mainApi) }
                // A factory rather than a single, so every `get` runs the app's definition again
                // with the given parameters, then casts the result.
                factory { params -> LoginDefinitions(0)(this, params) as LoginViewModel }
            })
        }.koin
        // Marks the location check as valid before any log-in, then clears the calls made while
        // building the model.
        return koin.get<LoginViewModel>().also {
            it.locationStatus.value = AuthCheckLocationView.State.VALID // the location check has passed
            calls.clear()
        }
    }

    /**
     * Sets the e-mail and the password (held in `message`), clicks log-in, and runs the work
     * posted to the main looper so the effects are set before the asserts.
     */
    private fun LoginViewModel.logIn(email: String, password: String) {
        emailInput.value = email
        message.value = password
        onLoginClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The default answers (player id 42, UNKNOWN can-play status) should lead to Close, with the
     * login, the saved login data and the known-user mark all recorded.
     */
    @Test
    fun `a log-in with valid credentials marks the player known and closes the screen`() {
        val vm = viewModel()
        vm.logIn("player@example.com", "secret")

        assertEquals(LoginEvent.Close, vm.effects.value)
        assertTrue(calls.containsAll(listOf("AuthApi.login", "AuthApi.saveLoginData", "MainApi.markUserAsKnown")))
    }

    /**
     * A self-excluded status served after the login should end in a TimeOut effect carrying the
     * matching dialog type, and the player must not be marked known.
     */
    @Test
    fun `an excluded player gets the responsible-gaming dialog and is not marked known`() {
        canPlay = UserCanPlayStatus.SELF_EXCLUDED
        val vm = viewModel()
        vm.logIn("player@example.com", "secret")

        assertEquals(LoginEvent.TimeOut(ResponsibleGamingDialogType.SELF_EXCLUDED), vm.effects.value)
        assertFalse("MainApi.markUserAsKnown" in calls)
    }

    /**
     * A login that throws the two-factor error should give Enter2faCode with the typed e-mail, the
     * password and 0. The biometric data is cleared, and the wallet is never fetched.
     */
    @Test
    fun `a log-in that needs a second factor drops the biometric data and asks for the code`() {
        loginAnswer = { throw AppError.TwoFactorAuthenticationNeededError }
        val vm = viewModel()
        vm.logIn("player@example.com", "secret")

        assertEquals(LoginEvent.Enter2faCode("player@example.com", "secret", 0), vm.effects.value)
        assertTrue("BiometricProvider.clear" in calls)
        assertFalse("MainApi.fetchWallet" in calls)
    }

    /**
     * "not an email" and an empty password should both fail validation, so no login call is
     * recorded.
     */
    @Test
    fun `invalid fields show their errors and send nothing`() {
        val vm = viewModel()
        vm.logIn("not an email", "")

        assertTrue(vm.emailValidationState.value is ValidationResult.ValidationError)
        assertTrue(vm.passwordValidationState.value is ValidationResult.ValidationError)
        assertFalse("AuthApi.login" in calls)
    }
}
