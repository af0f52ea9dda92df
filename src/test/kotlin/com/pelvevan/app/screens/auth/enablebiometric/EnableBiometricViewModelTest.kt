/*
 * Tests EnableBiometricViewModel on its own. Its helpers all share one in-memory
 * BiometricProvider, and the remaining dependencies are proxies that answer null. A test sets the
 * provider's availability, calls onScreenShown, asks to store the login data and idles the main
 * looper. It then either feeds the emitted cipher back as if the prompt succeeded, or checks that
 * only the setup hint fired. What the provider saved and the view model's navigation value show
 * the outcome.
 */
package com.pelvevan.app.screens.auth.enablebiometric

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.auth.state.FlagsStore
import app.auth3.BiometricDataClearer
import app.auth3.BiometricLoginHandler
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricSessionHolder
import app.domain.MainApi
import app.session3.UserValueUseCaseS
import auth.BiometricAvailability
import auth.CiphertextWrapper
import com.pelvevan.domain.models.auth.LoginData
import java.lang.reflect.Proxy
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.BiometricProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class EnableBiometricViewModelTest {

    /** Keeps what is saved; ciphers use a software AES key in place of the keystore's. */
    private class Provider(var availability: BiometricAvailability) : BiometricProvider {
        /**
         * A new 128-bit key for each Provider, so one test's ciphers never meet another's.
         */
        val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
        /**
         * Null until saveLoginData runs; login and loginDataBiometric read from it, and clear
         * resets it.
         */
        var saved: Pair<CiphertextWrapper, String>? = null
        override val loginPinBiometric: CiphertextWrapper? = null
        override val login: String? get() = saved?.second
        override val loginDataBiometric: CiphertextWrapper? get() = saved?.first
        /**
         * Ignores its input, so only the login data path leaves a trace in saved.
         */
        override fun saveBiometricLogin(loginPinBiometric: CiphertextWrapper, encodedLogin: String) = Unit
        override fun saveLoginData(loginData: CiphertextWrapper, encodedLogin: String) { saved = loginData to encodedLogin }
        override fun clear() { saved = null }
        /**
         * Decryption calls fail the test at once, because neither test should decrypt.
         */
        override fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Cipher = error("unused")
        override fun createEncryptCipher(keyName: String): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key) }
        override fun getState() = availability
        override fun encrypt(data: Any, cipher: Cipher) =
            CiphertextWrapper(cipher.doFinal(data.toString().toByteArray()), cipher.iv)
        override fun <T : Any> decrypt(data: CiphertextWrapper, cipher: Cipher, type: Class<T>): T = error("unused")
        override fun encodeLoginKey(login: String) = "key:$login"
    }

    /**
     * Every call on the proxy returns null, which holds only while the view model never calls a
     * method returning a primitive or needing a real answer.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val loginData = LoginData("player@example.com", "Secret123")

    // Built as EnableBiometricFactory builds it, with the store running at once.
    private fun viewModel(provider: Provider) = EnableBiometricViewModel(
        loginData,
        BiometricPromptHolder(provider),
        BiometricSessionHolder(provider),
        BiometricLoginHandler(provider, unused<AnalyticsTracker>()),
        BiometricDataClearer(provider),
        AccountSettingsConfig(),
        UserValueUseCaseS(unused<MainApi>()),
        FlagsStore(),
        Dispatchers.Unconfined,
    )

    @Test
    fun `enabling stores the login data under the login's key and closes the screen`() {
        val provider = Provider(BiometricAvailability.Available)
        val viewModel = viewModel(provider)
        viewModel.onScreenShown()

        viewModel.storeLoginDataUsingBiometric()
        // Drains anything the store step posted to the main looper, so the cipher event is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val cipher = viewModel.biometricCipherEvent.value
        assertNotNull(cipher)

        // Stands for a successful prompt that hands back the same cipher.
        viewModel.onBiometricAuthenticated(cipher)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("key:player@example.com", provider.saved?.second)
        // The saved IV equals the cipher's, so the stored wrapper was encrypted with that cipher.
        assertArrayEquals(cipher!!.iv, provider.saved?.first?.initializationVector)
        assertEquals(EnableBiometricViewModel.Navigation.Close, viewModel.navigation.value)
    }

    @Test
    fun `without an enrolled biometric the setup hint shows and nothing is stored`() {
        val provider = Provider(BiometricAvailability.MissingSetup)
        val viewModel = viewModel(provider)
        var hints = 0
        // Counts each event the LiveData delivers; MissingSetup should produce exactly one.
        viewModel.missingSetupEvent.observeForever { hints++ }
        viewModel.onScreenShown()

        viewModel.storeLoginDataUsingBiometric()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, hints)
        // With biometrics unavailable, no cipher is offered for a prompt.
        assertNull(viewModel.biometricCipherEvent.value)
        assertNull(provider.saved)
        // A prompt that returns no cipher stores nothing and keeps the screen open.
        viewModel.onBiometricAuthenticated(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.navigation.value)
    }
}
