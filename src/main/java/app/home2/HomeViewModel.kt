/*
 * Drives a casino home screen by building a list of header sections (banners, category picker,
 * providers and an optional game of the week) followed by game sections for the selected category,
 * and posting it to LiveData for the UI. The init block builds the first list once and then
 * collects categoryFlow. Category taps, See-all taps and sets handed to processItems all reach
 * refreshCategory through that flow, and each new pick cancels the refresh started for the pick
 * before it. refreshCategory saves the choice, rebuilds the banner and category sections, and
 * swaps the old game sections for new ones. Taps that leave the screen become HomeDestination
 * values on a single-event LiveData, and game taps are routed through resolveGameDestination.
 */
package app.home2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.account3.AccountSettingsConfig
import app.auth3.AuthStatusHolder
import app.auth3.AuthStatusHolder2
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.betting.Brand
import app.casino.games.Banner
import app.casino.games.FilterOption
import app.casino.games.Filters
import app.casino.games.GameDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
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
import app.home.state.HomeSection.BannersSection
import app.home.state.HomeSection.CategoriesSection
import app.home.state.HomeSection.CategoryWithGamesSection
import app.home.state.HomeSection.GameDetailsWithFavorites
import app.home.state.HomeSection.GameOfTheWeekSection
import app.home.state.HomeSection.GameRow
import app.home.state.HomeSection.LoadingSection
import app.home.state.HomeSection.ProvidersSection
import app.home.state.buildGameRows
import content.usecase.NotificationUseCase
import kotlinx.coroutines.CoroutineScope
import app.session3.LoadDataPolicyUseCase as UserStatusUseCase
import app.usecase.UserSessionUseCase
import casino.dto.fromRawValue
import com.pelvevan.casino.domain.model.Category
import java.util.UUID
import timber.log.Timber

/**
 * preselectedCategory is a var because resolvePreselectedCategory clears it after its first use,
 * so the slug only steers the first load of this instance.
 */
class HomeViewModel(
    private val getBannersUseCase: ActiveBannersUseCase,
    private val getHomeScreenCategoryUseCase: GetHomeScreenCategoriesUseCase,
    private val getGamesByCategoryUseCase: GameSearchInteractor,
    private val getForYouCategoryDataUseCase: CategoryGamesLoader,
    val setSelectedHomeScreenCategoryUseCase: HomeScreenCategorySaver,
    private val observeSelectedHomeScreenCategoryUseCase: HomeCategoriesUseCase,
    private val itemRefreshScope: CoroutineScope,
    private val observeAuthStatusUseCase: AuthStatusHolder2,
    private val observeFiltersUseCase: FiltersUseCase,
    private val uiConfig: AccountSettingsConfig,
    private val gameDetailsNavigationUseCase: GameOpenActionResolver,
    getAllProvidersUseCase: ProvidersHolder,
    private val liveCasino: Boolean,
    private val observeFavouriteGameDetailsUseCase: FavoriteGamesUseCase,
    val setFavoriteStateUseCase: FavoriteGameToggler,
    private val getFavouriteGameIdsUseCase: FavoriteGameIdInteractor,
    private val isUserAuthorizedUseCase: AuthStatusHolder,
    private val refreshFavouriteGamesUseCase: FavoriteGamesHolder,
    private val getGamesByAgeCategoryUseCase: GameListInteractor,
    private val getUserStatusUseCase: UserStatusUseCase,
    private var preselectedCategory: String,
    private val firstGamesAreSavedInCacheProvider: FlagProvider,
    private val observeSelectedLocaleUseCase: NotificationUseCase,
    private val getUserPrefferedLanguageUseCase: UserSessionUseCase
) : BaseViewModel() {

    // Places the screen can send the user, emitted through observeHomeDestinations; Login carries
    // the game id so a tapped game can be resumed after signing in.
    sealed interface HomeDestination {
        data object CategoryList : HomeDestination
        data class Category(val slug: String) : HomeDestination

        data object VelriMex : HomeDestination
        data class Search(val providerId: Long? = null) : HomeDestination
        data object Filters : HomeDestination
        data object Registration : HomeDestination
        data class Login(val showLoginSelection: Boolean, val gameId: Long?) : HomeDestination
        data class PromotionDetails(val slug: String) : HomeDestination
        data class GameDetails(val gameId: Long) : HomeDestination
        data class OpenGame(val gameId: Long) : HomeDestination
    }

    // A single-event LiveData, so each destination is meant to be delivered as one navigation
    // rather than replayed as lasting state.
    val observeHomeDestinations = SingleLiveEvent<HomeDestination>()
    // Null until the init load posts the first list; refreshCategory later reads this value as the
    // list to rebuild from.
    val observeHomeScreenItems = MutableLiveData<List<HomeSection>?>(null)
    val observeCategoriesItem = MutableLiveData<CategoriesSection?>(null)
    val observeBannersItem = MutableLiveData<BannersSection?>(null)

    // Starts at ForYou, so the init load uses ForYou unless something posts another option first.
    val observeCurrentFiltersOption = MutableLiveData<FilterOption?>(FilterOption.ForYou)
    // Used as the banner locale; it stays "en" until the locale flow emits a non-null locale,
    // whose iso code then replaces it.
    private var locale: String = "en"

    var getAllGamesJob: Job? = null
        private set
    // The latest pick's refresh; a newer pick cancels it.
    private var refreshCategoryJob: Job? = null

    private var hasLoadedBanners = false
    private var hasLoadedCategories = false

    // True from construction until the init load finishes or fails, so the UI can show a
    // first-load state.
    private val isLoading = MutableLiveData(true)
    val isLoading3: LiveData<Boolean> get() = isLoading

    // Categories picked on the home screen or in the category list; each one is shown in turn.
    val categoryFlow = MutableSharedFlow<FilterOption>()

    // The first list is posted before any category refresh, so the header sections exist when
    // refreshCategory filters them.
    init {
        launchWithCallbacks {
            collectWithCallbacks(observeSelectedLocaleUseCase.contentRepository.localeFlow, onError = ::showErrorDialog) {
                it?.let { locale = it.iso }
            }
            resolvePreselectedCategory()
            // On failure only the loading flag is cleared; no error dialog is shown for the first
            // load.
            launchWithCallbacks(onError = { isLoading.postValue(false) }) {
                val filterOption = observeCurrentFiltersOption.value ?: FilterOption.ForYou
                val categoriesItem = getInitialCategoriesItem(filterOption, forceRemote = false, activeGroup = null)
                observeCategoriesItem.postValue(categoriesItem)
                val bannersItem = getInitialBannersItem(filterOption, forceRemote = false)
                observeBannersItem.postValue(bannersItem)
                // The game of the week is added to this local list before posting, so the posted
                // list already contains it when its banner exists.
                val items = arrayListOf<HomeSection>(bannersItem, categoriesItem, getInitialProvidersItem())
                insertGameOfTheWeek(items, getGameOfTheWeekItem(forceRemote = false))
                observeHomeScreenItems.postValue(items)
                // The list is passed in explicitly because postValue is asynchronous and
                // observeHomeScreenItems.value may not yet hold the list just posted. If the
                // selection repository holds a value it takes precedence over filterOption.
                refreshCategory(observeSelectedHomeScreenCategoryUseCase.homeScreenCategoryRepository.observeResults().value ?: filterOption, items)
                isLoading.postValue(false)
            }
        }
        // Each pick cancels the refresh job of the previous pick before starting its own, so an
        // older, slower refresh cannot post its sections after a newer one.
        collectWithCallbacks(categoryFlow) { category ->
            refreshCategoryJob?.cancel()
            refreshCategoryJob = launchWithCallbacks(onProgressChanged = ::setGlobalProgressVisibility, onError = ::showErrorDialog) {
                refreshCategory(category)
            }
        }
    }

    // The picks reach categoryFlow while the fragment that made them is alive.
    fun processItems(items: Set<FilterOption>, fragment: LifecycleOwner) {
        // Items are emitted in the set's iteration order. Since the collector in init cancels the
        // running refresh on every new value, emitting several picks back to back leaves only the
        // last pick's refresh uncancelled.
        fragment.lifecycleScope.launch { items.forEach { categoryFlow.emit(it) } }
    }

    // What a tap on the home screen leads to.
    fun onAction(event: HomeEvent) {
        // Navigation taps set the destination directly on the main thread, while category taps go
        // through categoryFlow so that they share the cancellation in init.
        when (event) {
            HomeEvent.OnSearchButtonClick -> observeHomeDestinations.value = HomeDestination.Search()
            HomeEvent.OnCategoryDropDownClick -> observeHomeDestinations.value = HomeDestination.CategoryList
            is HomeEvent.BannerClick -> when (val action = event.banner.action) {
                is Banner.BannerAction.GameDetailsAction -> observeHomeDestinations.value = resolveGameDestination(action.gameId)
                is Banner.BannerAction.CategoryAction -> observeHomeDestinations.value = HomeDestination.Category(action.categoryId)
                is Banner.BannerAction.GameStateError -> observeHomeDestinations.value = HomeDestination.PromotionDetails(action.promotionId)
                // Banners built in getBanners for a category with its own image carry
                // GameStateIdle, so tapping them does nothing here.
                Banner.BannerAction.VelriMexAction -> observeHomeDestinations.value = HomeDestination.VelriMex
                Banner.BannerAction.GameStateIdle, Banner.BannerAction.GameStateLoading -> Unit
            }
            is HomeEvent.ProviderClick -> observeHomeDestinations.value = HomeDestination.Search(event.provider.id)
            is HomeEvent.FavoriteClick -> launchWithCallbacks(onError = ::showErrorDialog) {
                // Runs in a coroutine so a failed toggle shows an error dialog instead of crashing
                // the tap handler.
                toggleFavorite(this@HomeViewModel, event.gameDetailsWithFavorites)
            }
            is HomeEvent.GameClick -> observeHomeDestinations.value = resolveGameDestination(event.gameDetails.details.gameId)
            is HomeEvent.SeeAllClick -> launchWithCallbacks { categoryFlow.emit(FilterOption.OtherCategory(event.category)) }
            is HomeEvent.OnCategoryClick -> launchWithCallbacks { categoryFlow.emit(event.homeScreenCategory) }
        }
    }

    /**
     * Selects the category and replaces the game sections below the header sections with its
     * games.
     */
    suspend fun refreshCategory(categoryItem: FilterOption, current: List<HomeSection> = observeHomeScreenItems.value.orEmpty()) {
        // Saves and posts the new selection first, so the picker shows the choice while the game
        // lists are still loading.
        setSelectedHomeScreenCategoryUseCase.saveHomeScreenCategory(categoryItem)
        observeCurrentFiltersOption.postValue(categoryItem)
        val categoriesItem = getInitialCategoriesItem(categoryItem, forceRemote = false, activeGroup = null)
        observeCategoriesItem.postValue(categoriesItem)
        val bannersItem = getInitialBannersItem(categoryItem, forceRemote = false)
        observeBannersItem.postValue(bannersItem)
        // first() takes only the current filters, so later filter changes do not re-run this
        // refresh.
        val filters = observeFiltersUseCase.filtersRepository.observeItems().first()
        val favoriteIds = observeFavouriteGameDetailsUseCase.favoriteGameIdRepository.readEventLog()
        // For example, [Banners, Categories, Providers, GameOfTheWeek, CategoryWithGames, GameRow]
        // becomes [newBanners, newCategories, Providers, GameOfTheWeek], and the new game sections
        // are appended after it.
        val headers = filterOutSpecialItems(current)
            .filterNot { it is CategoryWithGamesSection }
            .map { if (it is CategoriesSection) categoriesItem else if (it is BannersSection) bannersItem else it }
        observeHomeScreenItems.postValue(headers + getGameCountAndGameRelatedItems(categoryItem, filters, favoriteIds, categoriesItem))
    }

    // When no slug is held or no category matches it, ForYou is saved as the home category.
    private suspend fun resolvePreselectedCategory() {
        var categoryItem: FilterOption? = null
        if (preselectedCategory.isNotEmpty()) {
            categoryItem = preselectedCategory.run {
                getCategoryItemBySlug(slug = this, useStaticLocalData = true)
            }
            preselectedCategory = ""
        }
        setSelectedHomeScreenCategoryUseCase.saveHomeScreenCategory(categoryItem ?: FilterOption.ForYou)
    }

    // Picks the banner position from the live-casino flag and the current brand, then decides
    // between one category banner and the position's visible banners.
    private suspend fun getBanners(filterOption: FilterOption, forceRemote: Boolean): List<Banner> {
        Timber.d("*CAT* getBanners with forceRemote $forceRemote for $filterOption")
        // Both branches compare against one brand value. Every other brand takes the second
        // string, so in the live branch only Brand.Primary gets "live_casino" and in the casino
        // branch only one brand gets "casino".
        val position = if (liveCasino) {
            if (Brand.current() == Brand.Primary) "live_casino" else "livedealer"
        } else {
            if (Brand.current() == Brand.Betarabia) "casino" else "casino_games"
        }
        return when (filterOption) {
            is FilterOption.ForYou,
            is FilterOption.Favorites -> getBannersUseCase.getVisibleBanners(
                position = position,
                locale = locale,
                forceRemote = forceRemote
            )
            is FilterOption.OtherCategory ->
                // a category with its own banner image shows only that banner
                filterOption.category.bannerUrl?.takeIf { it.isNotBlank() }
                    ?.run {
                        // The tap action is GameStateIdle, so this banner shows the category image
                        // without leading anywhere.
                        listOf(
                            Banner(
                                "banners",
                                filterOption.category.bannerUrl,
                                "",
                                "",
                                Banner.BannerAction.GameStateIdle,
                                null,
                                null
                            )
                        )
                    }
                    ?: getBannersUseCase.getVisibleBanners(
                        position = position,
                        locale = locale,
                        forceRemote = forceRemote
                    )
        }
    }

    // Parses the slug into a category type and returns the first loaded category with that type.
    // Custom types are compared by their value rather than by equality. A category with a null
    // category or type never matches, and null is returned when nothing matches.
    suspend fun getCategoryItemBySlug(slug: String, useStaticLocalData: Boolean = false): FilterOption? {
        val homeScreenCategories = getHomeScreenCategoryUseCase.loadHomeCategories(appSupportedFeatures = false, isLive = liveCasino)
        val categoryType = Category.CategoryType.fromRawValue(rawValue = slug)
        Timber.d("*CAT* getCategoryItemBySlug with forceRemote false, homeScreenCategories are $homeScreenCategories")
        return homeScreenCategories.firstOrNull {
            it is FilterOption.OtherCategory && it.category?.type?.run {
                if (this is Category.CategoryType.CustomCategoryType) {
                    this.value == (categoryType as? Category.CategoryType.CustomCategoryType)?.value
                } else this == categoryType
            } == true
        }
    }

    // Each call gets a new random id, so two banner sections built for different picks never share
    // an id.
    private suspend fun getInitialBannersItem(filterOption: FilterOption, forceRemote: Boolean): BannersSection {
        val banners = getBanners(filterOption, forceRemote)
        Timber.d("*CAT* getInitialBannersItem with forceRemote $forceRemote, banners are $banners")

        return BannersSection(
            id = UUID.randomUUID().toString(),
            banners = banners
        )
    }

    // forceRemote is forwarded as appSupportedFeatures. The fixed id "categories" keeps this
    // section's identity the same across refreshes.
    private suspend fun getInitialCategoriesItem(filterOption: FilterOption, forceRemote: Boolean, activeGroup: List<Long>?): CategoriesSection {
        val homeScreenCategories = getHomeScreenCategoryUseCase.loadHomeCategories(appSupportedFeatures = forceRemote, isLive = liveCasino)
        Timber.d("*CAT* getInitialCategoriesItem with forceRemote $forceRemote, homeScreenCategories are $homeScreenCategories")
        return CategoriesSection(
            id = "categories",
            homeScreenCategories = homeScreenCategories,
            selectedHomeScreenCategory = filterOption
        )
    }

    // Always returns a section with no providers.
    private suspend fun getInitialProvidersItem(): ProvidersSection {
        val homeScreenProviders = emptyList<Nothing>()
        Timber.d("*CAT* getInitialProvidersItem homeScreenProviders are $homeScreenProviders")
        return ProvidersSection(
            id = UUID.randomUUID().toString(),
            homeScreenProviders = homeScreenProviders
        )
    }

    // Takes the first visible banner at the game-of-the-week position, or null when there is none,
    // in which case insertGameOfTheWeek adds nothing.
    private suspend fun getGameOfTheWeekItem(forceRemote: Boolean): GameOfTheWeekSection {
        val position = if (liveCasino) "live_casino_game_of_the_week" else "game_of_the_week"
        return GameOfTheWeekSection(
            id = UUID.randomUUID().toString(),
            banner = getBannersUseCase.getVisibleBanners(
                position = position,
                locale = locale,
                forceRemote = forceRemote
            ).firstOrNull()
        )
    }

    // If the list has no CategoryWithGamesSection, indexOfFirst returns -1 and the section is
    // inserted at index 0. During the init load the list holds only header sections, so it goes
    // first.
    private fun insertGameOfTheWeek(currentItems: ArrayList<HomeSection>?, gameOfTheWeekItem: GameOfTheWeekSection) {
        if (gameOfTheWeekItem.banner != null) {
            // placed right after the first category with games
            val insertIndex = currentItems?.indexOfFirst { it is CategoryWithGamesSection }
            insertIndex?.let { currentItems?.add(it + 1, gameOfTheWeekItem) }
        }
    }

    // Removes per-row and loading placeholders so that only longer-lived sections are carried into
    // the rebuilt list.
    private fun filterOutSpecialItems(currentItems: List<HomeSection>): ArrayList<HomeSection> {
        return ArrayList(
            currentItems.filterNot {
                it is GameRow || it is LoadingSection
            }
        )
    }

    // Builds the game sections for the selected option. favoriteIds mark each game's favourite
    // state, and the auth status decides whether favourite controls are shown.
    private suspend fun getGameCountAndGameRelatedItems(
        selectedFilterOption: FilterOption,
        filters: Filters,
        favoriteIds: List<Long>,
        categoriesItem: CategoriesSection
    ): List<HomeSection> {
        // Only used in the debug log below; it counts games for ForYou and the other categories
        // but is never incremented for Favorites.
        var gameCount = 0

        val categoryItems: List<HomeSection> = when (selectedFilterOption) {
            FilterOption.ForYou -> {
                // Asks for up to 15 games per category based on the categories section, and
                // produces one CategoryWithGamesSection per returned category.
                val forYou = getForYouCategoryDataUseCase.loadCategoryGames(15, categoriesItem)
                val forYouItems = ArrayList<HomeSection>()
                forYou.forEach { (category, games) ->
                    val gamesWithFavorites = games.map { game ->
                        GameDetailsWithFavorites(
                            details = game,
                            isFavorite = game.gameId in favoriteIds,
                            showFavorites = isUserAuthorizedUseCase.authStatusProvider.isEnabled()
                        )
                    }
                    gameCount += gamesWithFavorites.size
                    forYouItems.add(
                        CategoryWithGamesSection(
                            id = UUID.randomUUID().toString(),
                            category = category,
                            gamesDetails = ArrayList(gamesWithFavorites)
                        )
                    )
                }
                forYouItems
            }

            is FilterOption.Favorites -> {
                // Favourite games are fetched fresh here rather than taken from favoriteIds; the
                // ids only set the favourite flag inside buildGameRows.
                val loggedInGames: List<GameDetails> = observeFavouriteGameDetailsUseCase.getFavoriteGames()

                loggedInGames.buildGameRows(isUserAuthorizedUseCase.authStatusProvider.isEnabled(), favoriteIds)
            }

            is FilterOption.OtherCategory -> {
                // For the crash category type the games of the "banner-games-crash" category are
                // put first. distinctBy keeps the first occurrence, so banner games [1, 2] plus
                // category games [2, 3] give [1, 2, 3].
                val gameRelatedItems = if (selectedFilterOption.category.type == Category.CategoryType.CrashCategoryType) {
                    // games of the "banner-games-crash" category come first, duplicates removed
                    val bannerGamesCategoryId = (getCategoryItemBySlug("banner-games-crash", true) as FilterOption.OtherCategory?)
                        ?.category?.id
                    // If the "banner-games-crash" category is not found, no banner games are
                    // loaded and only the selected category's games are used.
                    val bannerGames = bannerGamesCategoryId?.let {
                        getGamesByCategoryUseCase.gameRepository.loadSessionItem(it, filters)
                    }
                    ((bannerGames ?: emptyList()) + getGamesByCategoryUseCase.gameRepository.loadSessionItem(selectedFilterOption.category.id, filters)).distinctBy { it.gameId }
                } else {
                    getGamesByCategoryUseCase.gameRepository.loadSessionItem(selectedFilterOption.category.id, filters)
                }
                gameCount += gameRelatedItems.size
                Timber.d("*CAT* getGamesByCategoryUseCase games are $gameRelatedItems")
                gameRelatedItems.buildGameRows(isUserAuthorizedUseCase.authStatusProvider.isEnabled(), favoriteIds)
            }
        }
        Timber.d("*CAT* getGameCountAndGameRelatedItems, gameCount is $gameCount and categoryItems are $categoryItems")
        // Sections with repeated ids are dropped, keeping the first of each.
        return categoryItems.distinctBy { it.id }
    }

    // Maps the resolver's action for the game: no action opens the details screen, a login
    // requirement opens login without the selection screen, and an open action launches the game.
    fun resolveGameDestination(gameId: Long): HomeDestination {
        return when (gameDetailsNavigationUseCase.resolveAction(gameId)) {
            is GameOpenActionResolver.GameAction.EmptyAction -> HomeDestination.GameDetails(gameId)
            is GameOpenActionResolver.GameAction.LoginAction -> HomeDestination.Login(showLoginSelection = false, gameId = gameId) // TODO Shouldn't we have a separate destination for openning game after the login dialog?
            is GameOpenActionResolver.GameAction.OpenGameAction -> HomeDestination.OpenGame(gameId)
        }
    }
}
