/*
 * Renders ChangeLanguageScreen with a LocaleViewModel built on a LocaleApi proxy that offers
 * English and French. Recording proxies stand in for MapApi, MainApi and TickSource and log each
 * call's name with its first String argument. Picking French opens a confirmation dialog, and
 * confirming it must store fr, record the expected calls and invoke the restart callback once.
 * Tapping the language already in use must open no dialog and change nothing. The dialog has its
 * own window, so its Compose root is found by walking that window's views.
 */
package app.changelanguage

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import app.domain.LocaleApi
import app.domain.MainApi
import app.domain.MapApi
import app.errors.ErrorMessageMapper
import app.testing.clickables
import app.testing.label
import app.timing.TickSource
import app.ui.theme.ThemeHolder
import com.pelvevan.app.R
import com.pelvevan.domain.models.content.RemoteLocale
import content.usecase.SettingsUseCase
import content.usecase.SubscriptionUseCase
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ChangeLanguageScreenTest {

    /**
     * The locale double's stored choice: setLocale writes it, and fetchPreferences marks the
     * matching locale selected unless its argument is true. JUnit builds a new test instance for
     * each test, so both tests start at en.
     */
    private var chosen = "en"
    private val calls = mutableListOf<String>()

    /** Test double for the locale API: English and French, the stored choice marked in the cached list. */
    private val localeApi = Proxy.newProxyInstance(LocaleApi::class.java.classLoader, arrayOf(LocaleApi::class.java)) { _, method, args ->
        when (method.name) {
            "fetchPreferences" -> listOf(RemoteLocale("en", "English", 1, default = true), RemoteLocale("fr", "Français", 2))
                .map { if (args[0] == true) it else it.copy(isSelected = it.iso == chosen) }
            "setLocale" -> { chosen = (args[0] as RemoteLocale).iso; Unit }
            else -> null
        }
    } as LocaleApi

    /**
     * Every call returns null and is logged as its name plus its first argument when that is a
     * String, for example loadTranslations fr.
     */
    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull() as? String)?.let { " $it" }.orEmpty(); null
        } as T

    /**
     * Advances the main looper's clock by one second, running the posted and delayed work the
     * screen and dialog need.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `a confirmed language is stored, its translations loaded and the host told to restart`() {
        val viewModel = LocaleViewModel(SettingsUseCase(localeApi), SubscriptionUseCase(localeApi), recording<MapApi>(), recording<MainApi>(), recording<TickSource>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var restarts = 0
        activity.setContent {
            ThemeHolder.ThemeContent {
                // The error mapper returns an empty message, and the third argument counts
                // restarts.
                ChangeLanguageScreen(viewModel, object : ErrorMessageMapper { override fun getErrorMessage(context: Context, error: Throwable?) = "" }, { restarts++ }, {})
            }
        }
        idle()

        // Rows are matched by label text, so French is found by its display name.
        clickables(activity).first { "Français" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // The confirmation lives in the latest dialog's window, so its semantics root is read from
        // there, not from the activity.
        val dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode
        assertEquals(activity.getString(R.string.application_update_application) in label(dialog), true)
        // Only the clickables inside the dialog are searched, and the first one labelled with the
        // done string is confirmed.
        clickablesUnder(dialog).first { label(it) == activity.getString(R.string.button_done) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals("fr", chosen)
        // A set ignores order and repeats; the tick and both fr calls must all have happened.
        assertEquals(setOf("tick", "fetchByReference fr", "loadTranslations fr"), calls.toSet())
        assertEquals(1, restarts)
    }

    @Test
    fun `a tap on the language in use asks nothing and changes nothing`() {
        val viewModel = LocaleViewModel(SettingsUseCase(localeApi), SubscriptionUseCase(localeApi), recording<MapApi>(), recording<MainApi>(), recording<TickSource>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeHolder.ThemeContent {
                ChangeLanguageScreen(viewModel, object : ErrorMessageMapper { override fun getErrorMessage(context: Context, error: Throwable?) = "" }, {}, {})
            }
        }
        idle()

        clickables(activity).first { "English" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        // No dialog was created: the tap on the selected language stops before any confirmation.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals("en", chosen)
        assertEquals(emptyList<String>(), calls.filter { it.startsWith("loadTranslations") })
    }

    /**
     * Depth-first, so a clickable node comes before its descendants and earlier siblings before
     * later ones; first() therefore takes the first match in tree order.
     */
    private fun clickablesUnder(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) + node.children.flatMap(::clickablesUnder)

    /**
     * Depth-first over child views, returning the first view that is a Compose root, or null if
     * there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
