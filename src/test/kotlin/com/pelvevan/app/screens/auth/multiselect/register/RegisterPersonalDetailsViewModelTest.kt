/*
 * Tests the registration's personal-details view model, built directly over one faked AuthApi that
 * answers by method name and records each method name into an optional list. The
 * `RegisterDataBundle` passed in is where the model writes what it derives (country, date of
 * birth). Passing the same bundle to a second model shows what survives a new showing of the
 * screen. The fake answers suspending calls on a later turn of the main looper, so each test idles
 * the looper after any action that reaches the API.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import android.os.Handler
import android.os.Looper
import app.account2.Gender
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth3.LoginErrorMapper
import app.auth4.RegisterUseCase
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.session.UnauthorizedNotifier
import app.usecase.AuthRepositoryHolder2
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import auth.NamedValue
import auth.PersonalDataField
import auth.RegistrationContract
import auth.UserDetails
import com.pelvevan.domain.models.auth.RegisterDataBundle
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class RegisterPersonalDetailsViewModelTest {

    /**
     * An interface whose calls (suspending or not) are answered by [answer] from the method's name; a
     * suspending call is answered on a later turn of the main looper, as a server's answer comes.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args?.lastOrNull() as? Continuation<Any?>
            // A call without a trailing Continuation is answered directly. A suspending call posts
            // its resumption to the main looper and returns COROUTINE_SUSPENDED, so the caller
            // waits until the looper runs the post. `runCatching` turns an answer that throws into
            // a failed resumption.
            if (continuation == null) answer(method.name) else {
                Handler(Looper.getMainLooper()).post { continuation.resumeWith(runCatching { answer(method.name) }) }
                COROUTINE_SUSPENDED
            }
        } as T

    // The view model as RegisterFormViewModelDefinition builds it, over the auth API.
    private fun viewModel(bundle: RegisterDataBundle, idCheck: UserDetails, calls: MutableList<String> = mutableListOf()): RegisterPersonalDetailsViewModel {
        // Every method name is appended to `calls`, suspending or not. The countries call gets two
        // entries, with Lebanon (id 1) first. The personal-code check gets the test's `idCheck`.
        val authApi = fake<AuthApi> { name ->
            calls += name
            when (name) {
                "getCountries" -> listOf(NamedValue(1, "Lebanon"), NamedValue(2, "Canada"))
                "checkUsername" -> idCheck
                else -> Unit
            }
        }
        // The fakes of the other APIs answer Unit to everything. The trailing `idle()` lets the
        // requests made while the model is built finish, such as the countries that fill the
        // bundle's country.
        return RegisterPersonalDetailsViewModel(
            bundle,
            AccountSettingsConfig(),
            AuthRepositoryHolder2(authApi),
            LoginErrorMapper(authApi),
            RegisterUseCase(authApi, fake<MainApi>(), fake<EventSink>(), fake<AnalyticsTracker>(), fake<UnauthorizedNotifier>()),
        ).also { idle() }
    }

    /**
     * Runs every task queued on Robolectric's main looper, including the posted resumptions of the
     * fake's suspending calls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Consent given on the first model is stored in the shared bundle. A second model over that
     * bundle should tick it again once `onScreenShown` runs.
     */
    @Test
    fun `the consent given on the screen is ticked again when the screen is shown anew`() {
        val bundle = RegisterDataBundle()
        viewModel(bundle, UserDetails("", "", false)).onConsentChanged(true)

        val shownAgain = viewModel(bundle, UserDetails("", "", false))
        shownAgain.onScreenShown()
        assertEquals(true, shownAgain.consentGiven.value)
    }

    /**
     * The country set during construction is the first served one, id 1. With the check answering
     * "F", "1990-05-17" and true, the model should mark the code valid, set Female, and put 17 May
     * 1990 at UTC midnight into the bundle.
     */
    @Test
    fun `a verified personal code fills gender and date of birth`() {
        val bundle = RegisterDataBundle()
        val vm = viewModel(bundle, UserDetails("F", "1990-05-17", true))
        assertEquals(NamedValue(1, "Lebanon").id, (bundle.personalData[PersonalDataField.Country] as NamedValue).id)

        vm.onSsnChanged("12345678901", true)
        idle()
        assertEquals(ValidationResult.Valid, vm.ssnValidation.value)
        assertEquals(Gender.Female, vm.gender.value)
        assertEquals(ZonedDateTime.of(1990, 5, 17, 0, 0, 0, 0, ZoneOffset.UTC), bundle.personalData[PersonalDataField.DateOfBirth])
    }

    /**
     * With the check answering "", "2" and false, the code should fail validation with
     * AlreadyExists once the check's answer has arrived.
     */
    @Test
    fun `a personal code that already has an account is refused as such`() {
        val vm = viewModel(RegisterDataBundle(), UserDetails("", "2", false))
        vm.onSsnChanged("12345678901", true)
        idle()
        val result = vm.ssnValidation.value
        assertTrue(result is ValidationResult.ValidationError && result.reason == ValidationFailReason.AlreadyExists)
    }

    /**
     * Fills every other field (an approved contract, names, date of birth, consent) so that only
     * the personal-code check can block. Submit is clicked before the check has answered, and
     * after idling the code must show AlreadyExists with no "register" call recorded.
     */
    @Test
    fun `submit waits for the personal code check and creates no account for a code that already has one`() {
        val bundle = RegisterDataBundle(registrationContract = RegistrationContract.APPROVED)
        bundle.personalData[PersonalDataField.FirstName] = "Anna"
        bundle.personalData[PersonalDataField.LastName] = "Smith"
        val calls = mutableListOf<String>()
        val vm = viewModel(bundle, UserDetails("", "2", false), calls)
        vm.onScreenShown()
        vm.onDateOfBirthChanged(ZonedDateTime.of(1990, 5, 17, 0, 0, 0, 0, ZoneOffset.UTC))
        vm.onConsentChanged(true)
        vm.onSsnChanged("12345678901", false)

        vm.onSubmitClicked()
        idle()
        val result = vm.ssnValidation.value
        assertTrue(result is ValidationResult.ValidationError && result.reason == ValidationFailReason.AlreadyExists)
        assertTrue("register" !in calls)
    }
}
