/*
 * Checks that LocaleViewModel ends up with the server's three locales, marks German as chosen,
 * exposes German as the selection and stores it once through setLocale. One reflective LocaleApi
 * double backs both SettingsUseCase and SubscriptionUseCase, and it answers fetchPreferences
 * differently depending on its first argument. The other three dependencies are proxies that
 * answer null to every call, so the tested start-up path must not need a result from them.
 */
package app.changelanguage

import android.os.Looper
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.MapApi
import app.timing.TickSource
import com.pelvevan.domain.models.content.RemoteLocale
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class LocaleViewModelTest {

    /**
     * Every locale passed to setLocale, in call order. The test expects exactly one entry, German.
     */
    private val stored = mutableListOf<RemoteLocale>()

    /** Test double for the locale API: the cached list marks German chosen; the server's list marks none. */
    private val localeApi = Proxy.newProxyInstance(LocaleApi::class.java.classLoader, arrayOf(LocaleApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchPreferences" -> if (args[0] == true) {
                listOf(RemoteLocale("en", "English", 1, default = true), RemoteLocale("de", "Deutsch", 2), RemoteLocale("fr", "Français", 3))
            } else {
                listOf(RemoteLocale("en", "English", 1, default = true), RemoteLocale("de", "Deutsch", 2, isSelected = true))
            }
            "setLocale" -> { stored += args[0] as RemoteLocale; Unit }
            else -> null
        }
    } as LocaleApi

    /**
     * Builds a proxy of T whose every method returns null. A Java proxy throws when null is
     * returned for a primitive return type, so these doubles suit only dependencies the tested
     * path leaves alone.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `the screen lists the server's locales with the chosen one marked and keeps it`() {
        val viewModel = LocaleViewModel(SettingsUseCase(localeApi), SubscriptionUseCase(localeApi), unused<MapApi>(), unused<MainApi>(), unused<TickSource>())
        // Runs everything queued on the main looper, so the view model's start-up loading has
        // finished before the checks read its values.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one entry may be selected and it must be German, although the three-locale list
        // marks none.
        assertEquals(listOf("de"), viewModel.locales.value!!.filter { it.isSelected }.map { it.iso })
        assertEquals(3, viewModel.locales.value!!.size)
        assertEquals("de", viewModel.selectedLocale.value!!.iso)
        assertEquals(listOf("de"), stored.map { it.iso })
        assertEquals(false, viewModel.isLoading.value)
    }
}
