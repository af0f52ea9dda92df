/*
 * Checks GameFilterViewModel's filter sheet. It opens on the filters currently applied, lets the
 * studio, theme and sort be changed as strings, and on apply saves one Filters object built from
 * them. Each dependency wraps a reflective proxy that allows a single method name and fails any
 * other call through check, so an unexpected repository call surfaces as an exception. The studio
 * list comes from a swappable lambda, which lets the second test make loading fail.
 */
package app.dashboard.filters

import android.os.Looper
import app.api.ConfirmationApi
import app.api.ItemRepository
import app.casino.cache.CasinoRepository
import app.casino.games.Filters
import app.casino.games.Provider
import app.casino.games.SortBy
import app.home.FiltersHolder
import app.home.FiltersInteractor
import app.home.GameDetailsCacheUseCase
import app.home.ProvidersHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class GameFilterViewModelTest {

    /**
     * Turns a lambda taking the method name and its arguments into a proxy of T. A call without
     * arguments gets an empty array instead of null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val studioA = Provider(1, "Studio A", null)
    private val studioB = Provider(2, "Studio B", null)
    /**
     * Every item passed to saveItem, in call order.
     */
    private val saved = mutableListOf<Any?>()
    /**
     * Invoked on every confirm call. A test may reassign it to a throwing lambda to simulate a
     * failed studio load.
     */
    private var studios: () -> List<Provider> = { listOf(studioA, studioB) }

    /**
     * Builds the view model with observeItems emitting applied as the stored filters, then idles
     * the main looper so its initial loading has run.
     */
    private fun viewModel(applied: Filters) = GameFilterViewModel(
        ProvidersHolder(fake<ConfirmationApi> { name, _ ->
            check(name == "confirm") { "unexpected call $name" }
            studios()
        }),
        GameDetailsCacheUseCase(fake<CasinoRepository> { name, _ ->
            check(name == "loadSnapshot") { "unexpected call $name" }
            listOf("Egypt", "Space")
        }),
        FiltersHolder(fake<ItemRepository> { name, args ->
            check(name == "saveItem") { "unexpected call $name" }
            saved += args[0]
            Unit
        }),
        FiltersInteractor(fake<ItemRepository> { name, _ ->
            check(name == "observeItems") { "unexpected call $name" }
            flowOf(applied)
        }),
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `the sheet opens on the applied filters, and applying saves the new selection`() = runBlocking {
        // The applied filters are studio A, no theme and a descending sort.
        val vm = viewModel(Filters(studioA, null, SortBy.DESCENDING))

        assertEquals("Studio A", vm.selectedStudio.value)
        assertNull(vm.selectedTheme.value)
        // The sort is exposed as the lowercase text "descending".
        assertEquals("descending", vm.selectedAspect.value)

        vm.selectedStudio.value = "Studio B"
        vm.selectedTheme.value = "Space"
        // Clearing the sort must save a null sort.
        vm.selectedAspect.value = null
        vm.applyFiltersCoroutine()

        // The studio name "Studio B" is mapped back to the Provider object studioB.
        assertEquals(listOf<Any?>(Filters(studioB, "Space", null)), saved)
        assertEquals(GameFilterViewModel.FilterEvent.ApplyRequested, vm.resultEvents.value)
    }

    @Test
    fun `when the studios fail to load, a picked sort order still applies`() = runBlocking {
        // confirm now throws, so no studio list is available.
        studios = { throw IllegalStateException("offline") }
        val vm = viewModel(Filters(null, null, null))

        vm.selectedAspect.value = "descending"
        vm.applyFiltersCoroutine()

        // The failed studio load must not block apply, and the sort string still maps back to
        // SortBy.DESCENDING.
        assertEquals(listOf<Any?>(Filters(null, null, SortBy.DESCENDING)), saved)
    }
}
