/*
 * Tests the category list sheet's view model against the real home-category use cases. Those use
 * cases are fed by reflective proxies that answer every call with a fixed value. Three categories
 * reach the view model with one of them marked as selected. The test idles the main looper so the
 * view model's loading has run, then reads the list it publishes and its loading flag.
 */
package categorylist

import android.os.Looper
import app.api.NotificationApi
import app.api.ResultSink
import app.api.SessionApi
import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.casino.games.FilterOption
import app.domain.LocaleApi
import app.home.GetHomeScreenCategoriesUseCase
import app.home.HomeCategoriesUseCase
import com.pelvevan.casino.domain.model.Category
import com.pelvevan.casino.domain.model.Category.CategoryItem
import com.pelvevan.domain.models.content.CasinoLobbyLayout
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class CategoryListBottomSheetViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that routes each call to answer with the
     * method's name and arguments. Proxy passes null for a call with no arguments, so that case
     * becomes an empty array. Only interfaces can be proxied this way.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The category's type is a CustomCategoryType named after it, and its sections are the given
     * list. The other constructor arguments are fixed for every test category.
     */
    private fun category(id: Long, name: String, sections: List<CategoryItem>) =
        Category(id, Category.CategoryType.CustomCategoryType(name), name, null, id, null, null, false, sections, true)

    private val crash = category(1, "crash", listOf(CategoryItem.CRASH_GAMES))
    private val featured = category(2, "featured", listOf(CategoryItem.HEADER))
    private val lobbyOnly = category(3, "lobby", listOf(CategoryItem.CASINO_LOBBY))

    @Test
    fun `the sheet lists the header and crash categories, less ForYou and the category already selected`() {
        val categories = GetHomeScreenCategoriesUseCase(
            categoryRepository = fake<NotificationApi> { _, _ -> listOf(crash, featured, lobbyOnly) },
            gameRepository = fake<SessionApi> { _, _ -> 5 },
            isUserAuthorizedUseCase = AuthStatusHolder(fake<UiStateProvider> { _, _ -> false }),
            contentRepository = fake<LocaleApi> { _, _ -> CasinoLobbyLayout(emptyList(), emptyList()) },
        )
        val selected = MutableStateFlow<FilterOption?>(FilterOption.OtherCategory(crash))
        // Any call other than observeResults fails the test. That call returns the selected flow,
        // so the view model sees crash as already picked.
        val sink = fake<ResultSink> { name, _ ->
            check(name == "observeResults") { "unexpected call $name" }
            selected
        }

        val viewModel = CategoryListBottomSheetViewModel(categories, HomeCategoriesUseCase(sink), isHomeScreen = false)
        // Runs the work the view model posted to the main looper while it was being built, before
        // its values are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Worked case: of crash, featured and lobbyOnly, crash is the selected one and lobbyOnly
        // has only CASINO_LOBBY, which leaves featured as the single entry.
        assertEquals(listOf(FilterOption.OtherCategory(featured)), viewModel.homeCategories.value)
        assertEquals(false, viewModel.loading.value)
    }
}
