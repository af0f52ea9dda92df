/*
 * Checks which filter chips loadHomeCategories builds from six categories. Each one differs from
 * slots in one way: no games, the live flag, disabled, or a header-only section. Category data,
 * game counts, sign-in state and the lobby layout come from single-method proxies that fail any
 * other call. In both tests ForYou comes first. The casino list keeps enabled lobby categories
 * that have games, ordered by the layout before orderId, and the live list keeps only live ones.
 */
package app.home

import app.api.NotificationApi
import app.api.SessionApi
import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.casino.games.FilterOption
import app.domain.LocaleApi
import com.pelvevan.casino.domain.model.Category
import com.pelvevan.casino.domain.model.Category.CategoryItem
import com.pelvevan.domain.models.content.CasinoLobbyLayout
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class GetHomeScreenCategoriesUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Uses the same string for the custom type name and the display name. By default the category
     * is enabled, not live, and shown in the casino lobby.
     */
    private fun category(id: Long, name: String, orderId: Long, live: Boolean = false, enabled: Boolean = true,
                         sections: List<CategoryItem> = listOf(CategoryItem.CASINO_LOBBY)) =
        Category(id, Category.CategoryType.CustomCategoryType(name), name, null, orderId, null, null, live, sections, enabled)

    private val slots = category(1, "slots", orderId = 5)
    private val crash = category(2, "crash", orderId = 1)
    private val empty = category(3, "empty", orderId = 0)
    private val live = category(4, "live", orderId = 0, live = true)
    private val disabled = category(5, "disabled", orderId = 0, enabled = false)
    /**
     * Listed only in the header section, not in the casino lobby.
     */
    private val header = category(6, "header", orderId = 0, sections = listOf(CategoryItem.HEADER))

    /**
     * The first argument of each fetchCategories call.
     */
    private val forceRefresh = mutableListOf<Any?>()

    private val useCase = GetHomeScreenCategoriesUseCase(
        categoryRepository = fake<NotificationApi> { name, args ->
            check(name == "fetchCategories") { "unexpected call $name" }
            forceRefresh += args[0]
            listOf(slots, crash, empty, live, disabled, header)
        },
        // The number of games in each category; "empty" has none.
        gameRepository = fake<SessionApi> { name, args ->
            check(name == "updateSession") { "unexpected call $name" }
            // Game count per category id: 0 for empty, 3 for every other category.
            if (args[0] == empty.id) 0 else 3
        },
        isUserAuthorizedUseCase = AuthStatusHolder(fake<UiStateProvider> { name, _ ->
            check(name == "isEnabled") { "unexpected call $name" }
            // Reports a signed-out user.
            false
        }),
        // The lobby layout puts "slots" first in the casino.
        contentRepository = fake<LocaleApi> { name, _ ->
            check(name == "saveLocaleChoice") { "unexpected call $name" }
            CasinoLobbyLayout(casino = listOf(CasinoLobbyLayout.Category("slots")), liveCasino = emptyList())
        },
    )

    @Test
    fun `ForYou leads, then the lobby's enabled casino categories with games, in layout order`() = runBlocking {
        val options = useCase.loadHomeCategories(appSupportedFeatures = true, isLive = false)

        // slots comes before crash despite orderId 5 against 1, because the layout lists slots.
        // empty, live, disabled and header are dropped.
        assertEquals(listOf(FilterOption.ForYou, FilterOption.OtherCategory(slots), FilterOption.OtherCategory(crash)), options)
        // Exactly one fetch was made, with true as its first argument.
        assertEquals(listOf<Any?>(true), forceRefresh)
    }

    @Test
    fun `the live casino shows only live categories`() = runBlocking {
        // live is kept although the layout's liveCasino list is empty.
        val options = useCase.loadHomeCategories(appSupportedFeatures = false, isLive = true)

        assertEquals(listOf(FilterOption.ForYou, FilterOption.OtherCategory(live)), options)
    }
}
