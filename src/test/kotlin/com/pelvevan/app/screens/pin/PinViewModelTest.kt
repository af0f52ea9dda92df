/*
 * Tests the PIN view model as the app's factory builds it, with every service it needs replaced by
 * recording fakes. fake makes a dynamic proxy for an interface; the proxy logs each call into
 * calls and answers both plain and suspending calls. Stored stands in for the device's biometric
 * store. pinScreen wires these into a private Koin graph and asks PinFactory for a view model in a
 * given state. awaitUntil then runs the main looper while the view model's background work
 * finishes.
 */
package com.pelvevan.app.screens.pin

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.account4.AccountRemoteSource
import app.analytics2.AnalyticsTracker
import app.analytics2.ProfileDataSource
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricDataClearer
import app.auth3.BiometricKeyHolder
import app.auth3.BiometricLoginHolder
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricSessionHolder
import app.auth3.LogoutUseCase2
import app.authstatus.EventSink
import app.di.definitions.PinFactory
import app.di.qualifier.DefaultQualifier
import app.domain.AuthApi
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.StreamApi
import app.preferences.UserSessionMillisStore
import app.security.biometric.PinCodeNotifier
import app.session.Analytics
import auth.BiometricAvailability
import auth.CiphertextWrapper
import java.lang.reflect.Proxy
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.BiometricProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PinViewModelTest {

    /**
     * Entries read "Interface.method". The list is shared by every fake and by all view models a
     * test builds, so a later assertion sees calls made through any of them.
     */
    private val calls = mutableListOf<String>()

    /** An interface whose calls (suspending or not) are recorded by name and answered by [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${T::class.java.simpleName}.${method.name}"
            @Suppress("UNCHECKED_CAST")
            val continuation = args?.lastOrNull() as? Continuation<Any?>
            if (continuation == null) answer(method.name) else {
                // Resuming through intercepted() hands the result to the caller's dispatcher, and
                // returning COROUTINE_SUSPENDED makes the caller wait for that resumption. An
                // answer that throws resumes the caller with the exception.
                continuation.intercepted().resumeWith(runCatching { answer(method.name) })
                COROUTINE_SUSPENDED
            }
        } as T

    /** What the device keeps for biometric unlock, and the keystore's answers. */
    private class Stored(override val login: String?, override val loginPinBiometric: CiphertextWrapper?) : BiometricProvider {
        override val loginDataBiometric: CiphertextWrapper? = null
        override fun saveBiometricLogin(loginPinBiometric: CiphertextWrapper, encodedLogin: String) = Unit
        override fun saveLoginData(loginData: CiphertextWrapper, encodedLogin: String) = Unit
        override fun clear() = Unit
        override fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding")
        override fun createEncryptCipher(keyName: String): Cipher = Cipher.getInstance("AES/GCM/NoPadding")
        override fun getState(): BiometricAvailability = BiometricAvailability.Available
        override fun encrypt(data: Any, cipher: Cipher): CiphertextWrapper = throw UnsupportedOperationException()
        override fun <T : Any> decrypt(data: CiphertextWrapper, cipher: Cipher, type: Class<T>): T = throw UnsupportedOperationException()
        override fun encodeLoginKey(login: String): String = "key-of-$login"
    }

    /**
     * The same preferences object is bound as the SECURED preferences in every graph, so a PIN
     * stored by one view model is what a later one in the same test checks against.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secured", Context.MODE_PRIVATE)

    /** The PIN screen's view model as the app's module builds it (PinFactory) for [state]. */
    @OptIn(KoinInternalApi::class)
    private fun pinScreen(state: PinViewState, stored: BiometricProvider = Stored(null, null)): PinViewModel {
        // This is a standalone Koin application that is never started globally, so each call
        // builds a fresh graph and no definitions carry over between view models.
        val koin = koinApplication {
            modules(module {
                single {
                    LogoutUseCase2(fake<EventSink>(), fake<AuthApi>(), fake<StreamApi>(), fake<MainApi>(), fake<LocaleApi>(),
                        fake<AccountRemoteSource>(), fake<AnalyticsTracker>(), fake<ProfileDataSource>(),
                        Analytics(UserSessionMillisStore(prefs)))
                }
                single<MainApi> { fake { name -> if (name == "getUserId") "42" else null } }
                single<AuthApi> { fake() }
                single<SharedPreferences>(named(DefaultQualifier.SECURED)) { prefs }
                single { BiometricPromptHolder(stored) }
                single { BiometricCipherResolver(stored) }
                single { BiometricSessionHolder(stored) }
                single { BiometricLoginHolder(stored, fake<AnalyticsTracker>()) }
                single { BiometricDataClearer(stored) }
                single { BiometricKeyHolder(stored) }
                single<PinCodeNotifier> { fake() }
            })
        }.koin
        // The state goes in as the factory's parameter, and the root scope supplies all the
        // singles above.
        return PinFactory().invoke(koin.scopeRegistry.rootScope, parametersOf(state)) as PinViewModel
    }

    /** Runs the main looper until [done], while the view model's IO work finishes. */
    private fun awaitUntil(done: () -> Boolean) {
        // Gives up after five seconds; the closing assertion then fails the test rather than
        // letting it hang.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The short sleep lets work on other threads progress before the queued main-looper
            // tasks are run.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    @Test
    fun `a PIN typed twice is kept only as a salted digest, and then unlocks the account while a wrong one shakes the dots`() {
        val create = pinScreen(PinViewState.Create)
        create.submitPin("1234")
        assertEquals(PinViewState.Confirm, create.viewState.value)
        create.submitPin("1234")
        awaitUntil { create.biometricPinSaved.value == true }
        val digest = prefs.getString("KEY_LOGIN_PIN_KEY", null)
        // The stored value must not contain the plain PIN, and a salt must be stored beside it.
        assertTrue(digest != null && !digest.contains("1234"))
        assertTrue(prefs.getString("KEY_LOGIN_PIN_SALT", null) != null)

        // A second view model checks PINs against the digest the first one stored, read through
        // the shared preferences.
        val enter = pinScreen(PinViewState.Enter)
        enter.submitPin("9999")
        awaitUntil { enter.lastFailureTime.value != 0L }
        // A wrong PIN sets a failure time, clears the typed input and emits no navigation event.
        assertEquals("", enter.pinInput.value)
        assertNull(enter.navigationEvents.value)

        enter.submitPin("1234")
        awaitUntil { enter.navigationEvents.value == PinViewModel.PinScreenEvent.Close }
        // A matching PIN closes the screen and, through the fake, records an extendSession call on
        // AuthApi.
        awaitUntil { "AuthApi.extendSession" in calls }
    }

    @Test
    fun `a differing confirmation starts the confirmation over and stores nothing`() {
        val create = pinScreen(PinViewState.Create)
        create.submitPin("1234")
        // The mismatch is asserted at once, with no wait: the view model stays in Confirm, clears
        // the input and records a failure time.
        create.submitPin("4321")
        assertEquals(PinViewState.Confirm, create.viewState.value)
        assertEquals("", create.pinInput.value)
        assertNotEquals(0L, create.lastFailureTime.value)
        assertNull(prefs.getString("KEY_LOGIN_PIN_KEY", null))
    }

    @Test
    fun `the unlock screen offers biometrics only for a PIN stored for biometric unlock`() {
        // The wrapper's bytes are arbitrary; the test only checks that the same object comes back
        // as the cipher event's first value.
        val saved = CiphertextWrapper(byteArrayOf(1, 2), byteArrayOf(9, 8, 7))
        val withPin = pinScreen(PinViewState.Enter, Stored("key-of-bob", saved))
        withPin.onScreenShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, withPin.isBiometricEnabled.value)
        assertEquals(saved, withPin.cipherReadyEvent.value?.first)

        // With the same login but no stored wrapper, biometrics are reported off and no cipher
        // event is emitted.
        val without = pinScreen(PinViewState.Enter, Stored("key-of-bob", null))
        without.onScreenShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(without.isBiometricEnabled.value!!)
        assertNull(without.cipherReadyEvent.value)
    }
}
