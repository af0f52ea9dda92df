/*
 * Builds the home screen's view model from its real use cases, each fed by reflection-proxy fakes,
 * and checks the sections it publishes once the main looper has run. The fakes write into two
 * shared lists: requestedPositions holds each banner request's position and second argument, and
 * saved holds each filter published to the result sink. The test then checks the section order and
 * contents, the category list's selection and that every banner request used the fake locale.
 */
package app.home2

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.api.ConfirmationApi
import app.api.EventStreamApi
import app.api.ItemRepository
import app.api.NotificationApi
import app.api.ResultSink
import app.api.SessionApi
import app.auth3.AuthStatusHolder
import app.auth3.AuthStatusHolder2
import app.authstatus.UiStateProvider
import app.casino.favorites.BannerRepository
import app.casino.games.Banner
import app.casino.games.FilterOption
import app.domain.LocaleApi
import app.domain.MainApi
import app.flags.FlagProvider
import app.home.ActiveBannersUseCase
import app.home.CategoryGamesLoader
import app.home.FavoriteGameIdInteractor
import app.home.FavoriteGameToggler
import app.home.FavoriteGamesHolder
import app.home.FavoriteGamesUseCase
import app.home.FiltersUseCase
import app.home.GameListInteractor
import app.home.GameOpenActionResolver
import app.home.GameSearchInteractor
import app.home.GetHomeScreenCategoriesUseCase
import app.home.HomeCategoriesUseCase
import app.home.HomeScreenCategorySaver
import app.home.ProvidersHolder
import app.home.state.HomeSection
import app.session3.LoadDataPolicyUseCase
import app.usecase.UserSessionUseCase
import com.pelvevan.casino.domain.model.Category
import com.pelvevan.domain.models.content.CasinoLobbyLayout
import com.pelvevan.domain.models.content.RemoteLocale
import content.usecase.NotificationUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class HomeViewModelTest {

    /**
     * Creates a dynamic proxy for interface T and sends every call to answer, as the method name
     * and its arguments. A call with no arguments gets an empty array, because Proxy passes null
     * then. The default answer throws on any call, so a dependency the view model should not touch
     * fails loudly. T has to be an interface for Proxy, and reified is what lets T::class.java be
     * read.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error("unexpected call $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The only category the categories fake returns, so the expected list is ForYou followed by
     * this one.
     */
    private val slots = Category(1, Category.CategoryType.CustomCategoryType("slots"), "slots", null, 1, null, null, false,
        listOf(Category.CategoryItem.CASINO_LOBBY), true)

    /**
     * The id is also put into the image URL, so banners with different ids differ in every field
     * that varies.
     */
    private fun banner(id: String) = Banner(id, "https://img/$id", "", "", Banner.BannerAction.GameStateIdle, null, null)

    /**
     * One "position/argument" entry per banner request, for example "home_top/de"; it is filled as
     * the view model loads banners.
     */
    private val requestedPositions = mutableListOf<String>()
    /**
     * Each filter the view model publishes through the sink, null included, in call order.
     */
    private val saved = mutableListOf<FilterOption?>()

    /**
     * Wires the view model. The auth fake answers isEnabled with false, and several use cases
     * share one sessionApi fake and one localeApi fake, so any unexpected call on those fakes
     * throws.
     */
    private fun viewModel(): HomeViewModel {
        // Only isEnabled is allowed, and it is always false; the check throws on any other method.
        val auth = fake<UiStateProvider> { name, _ -> check(name == "isEnabled"); false }
        // Only updateSession is allowed, and it always answers 4.
        val sessionApi = fake<SessionApi> { name, _ -> check(name == "updateSession"); 4 }
        // The locale flow starts at "de", which the last assertion expects in every banner
        // request. saveLocaleChoice answers with an empty layout, and any other call throws.
        val localeApi = fake<LocaleApi> { name, _ ->
            when (name) {
                "getLocaleFlow" -> MutableStateFlow(RemoteLocale("de", "Deutsch", 2))
                "saveLocaleChoice" -> CasinoLobbyLayout(emptyList(), emptyList())
                else -> error("unexpected call $name")
            }
        }
        // One banner per position; the game-of-the-week positions hold their own.
        val banners = fake<BannerRepository> { _, args ->
            val position = args[0] as String
            // The second argument is recorded after the slash, and the final check expects it to
            // be the locale code.
            requestedPositions += "$position/${args[1]}"
            // A position ending in game_of_the_week gets the banner with id "week". Any other
            // position gets "top", for example a top position yields listOf(banner("top")).
            listOf(banner(if (position.endsWith("game_of_the_week")) "week" else "top"))
        }
        // Only publishResult is allowed. Its first argument is recorded, and Unit is handed back
        // as the call's result.
        val sink = fake<ResultSink> { name, args -> check(name == "publishResult"); saved += args[0] as FilterOption?; Unit }
        // Uses the default answer, so any call the view model makes on the favourites event stream
        // throws.
        val events = fake<EventStreamApi>()
        // itemRefreshScope runs on Dispatchers.Main. Under Robolectric that work waits on the main
        // looper until the test idles it.
        return HomeViewModel(
            getBannersUseCase = ActiveBannersUseCase(banners, auth),
            getHomeScreenCategoryUseCase = GetHomeScreenCategoriesUseCase(
                fake<NotificationApi> { _, _ -> listOf(slots) }, sessionApi, AuthStatusHolder(auth), localeApi),
            getGamesByCategoryUseCase = GameSearchInteractor(sessionApi),
            getForYouCategoryDataUseCase = CategoryGamesLoader(fake(), sessionApi),
            setSelectedHomeScreenCategoryUseCase = HomeScreenCategorySaver(sink),
            observeSelectedHomeScreenCategoryUseCase = HomeCategoriesUseCase(sink),
            itemRefreshScope = CoroutineScope(Dispatchers.Main),
            observeAuthStatusUseCase = AuthStatusHolder2(auth),
            observeFiltersUseCase = FiltersUseCase(fake<ItemRepository>()),
            uiConfig = AccountSettingsConfig(),
            gameDetailsNavigationUseCase = GameOpenActionResolver(AccountSettingsConfig(), AuthStatusHolder(auth)),
            getAllProvidersUseCase = ProvidersHolder(fake<ConfirmationApi>()),
            liveCasino = false,
            observeFavouriteGameDetailsUseCase = FavoriteGamesUseCase(events, sessionApi),
            setFavoriteStateUseCase = FavoriteGameToggler(events),
            getFavouriteGameIdsUseCase = FavoriteGameIdInteractor(events),
            isUserAuthorizedUseCase = AuthStatusHolder(auth),
            refreshFavouriteGamesUseCase = FavoriteGamesHolder(events),
            getGamesByAgeCategoryUseCase = GameListInteractor(sessionApi),
            getUserStatusUseCase = LoadDataPolicyUseCase(fake<MainApi>()),
            preselectedCategory = "",
            firstGamesAreSavedInCacheProvider = fake<FlagProvider>(),
            observeSelectedLocaleUseCase = NotificationUseCase(localeApi),
            getUserPrefferedLanguageUseCase = UserSessionUseCase(fake<MainApi>()),
        )
    }

    @Test
    fun `the home feed is built from the banners, the categories and the game of the week`() {
        // Construction only queues the loading; nothing is published until the looper runs.
        val viewModel = viewModel()
        // Runs all queued main-looper work, including the coroutines started on Dispatchers.Main,
        // so the sections are built before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A null value here would mean no sections were published; the !! makes that fail the
        // test.
        val sections = viewModel.observeHomeScreenItems.value!!
        // No category with games is on screen yet, so the game of the week goes first.
        assertEquals(
            listOf(HomeSection.GameOfTheWeekSection::class, HomeSection.BannersSection::class,
                HomeSection.CategoriesSection::class, HomeSection.ProvidersSection::class),
            sections.map { it::class },
        )
        // The week banner comes only from the game_of_the_week position, which shows that
        // position's result went to this section.
        assertEquals("week", (sections[0] as HomeSection.GameOfTheWeekSection).banner?.id)
        // The top banner position's result is on its own here, without the week banner.
        assertEquals(listOf("top"), (sections[1] as HomeSection.BannersSection).banners.map { it.id })
        // Category section: ForYou is placed before the fetched categories and is also the
        // selection.
        val categories = sections[2] as HomeSection.CategoriesSection
        assertEquals(listOf(FilterOption.ForYou, FilterOption.OtherCategory(slots)), categories.homeScreenCategories)
        assertEquals(FilterOption.ForYou, categories.selectedHomeScreenCategory)
        // The separate categories LiveData carries the same section object that is in the list.
        assertEquals(categories, viewModel.observeCategoriesItem.value)
        // With no preselected category the saved choice is ForYou; banners are asked for in the
        // selected locale.
        assertEquals(listOf<FilterOption?>(FilterOption.ForYou), saved)
        // Every recorded request ends with the locale taken from the flow.
        assertEquals(true, requestedPositions.all { it.endsWith("/de") })
    }
}
