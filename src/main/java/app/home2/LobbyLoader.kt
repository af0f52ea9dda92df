/*
 * Loads the home lobby by starting five requests at once in the caller's coroutine scope, then
 * awaiting them one by one and asking again with useCache = true where a fresh result came back
 * empty. Header and crash-game categories, then banners, are handed to view-model fields as soon
 * as each is ready. The background banner, providers and casino-lobby categories are then merged
 * into one section list that is handed over last.
 */
package app.home2

import app.casino.games.FilterOption
import app.casino.games.Filters
import com.pelvevan.casino.domain.model.Category.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

    class LobbyLoader(
        private val viewModel: HomeViewModel,
        private val filter: FilterOption,
        private val sort: Filters,
        private val ids: List<Long>,
    ) {

        // Sections that come back empty are requested a second time with useCache = true.
        suspend fun CoroutineScope.load() {
            // All five async calls start before any await, so the requests overlap; the awaits
            // below only fix the order in which results are used.
            var categoriesDeferred = async { viewModel.loadBanners(filter, useCache = false) }
            var bgDeferred = async { viewModel.loadBanner(useCache = false) }
            var cbDeferred = async { viewModel.loadProviders() }
            var lg = async { viewModel.loadCategories(filter, useCache = false, listOf(CategoryItem.CASINO_LOBBY)) }
            var ms = async { viewModel.loadCategories(filter, useCache = false, listOf(CategoryItem.HEADER, CategoryItem.CRASH_GAMES)) }

            var msHome = ms.await()
            if (msHome.homeScreenCategories.isEmpty()) {
                ms = async { viewModel.loadCategories(filter, useCache = true, listOf(CategoryItem.HEADER, CategoryItem.CRASH_GAMES)) }
                msHome = ms.await()
            }
            viewModel._categoriesItem.j(msHome)


            val categories = categoriesDeferred.await()
            viewModel._bannersItem.j(categories)
            // The check reads back the value just stored, and a null banners list does not count
            // as empty, so it skips the retry.
            viewModel._bannersItem.value?.let {
                if (it.banners?.isEmpty() == true) {
                    categoriesDeferred = async { viewModel.loadBanners(filter, useCache = true) }
                    val uc = categoriesDeferred.await()
                    viewModel._bannersItem.j(uc)
                }
            }

            val bg = bgDeferred.await()
            var bgRealVal = bg
            if (bgRealVal.banner == null) {
                bgDeferred = async { viewModel.loadBanner(useCache = true) }
                bgRealVal = bgDeferred.await()
            }

            val cb = cbDeferred.await()
            var cbRealVal = cb
            if (cbRealVal.homeScreenProviders.isEmpty()) {
                // This retry calls loadProviders again with the same arguments, with no cache
                // flag.
                cbDeferred = async { viewModel.loadProviders() }
                cbRealVal = cbDeferred.await()
            }

            val lgImp = lg.await()
            var lgRealVal = lgImp
            // A list holding only ForYou also counts as empty: [ForYou] triggers the cached
            // request, while [ForYou, X] does not.
            if (lgRealVal.homeScreenCategories.isEmpty() || (lgRealVal.homeScreenCategories.size == 1 && lgRealVal.homeScreenCategories.first() is FilterOption.ForYou)) {
                lg = async { viewModel.loadCategories(filter, useCache = true, listOf(CategoryItem.CASINO_LOBBY)) }
                lgRealVal = lg.await()
            }
            // ForYou is dropped after any retry, so [ForYou, X] reaches loadCategorySections as
            // [X].
            lgRealVal = lgRealVal.copy(homeScreenCategories = lgRealVal.homeScreenCategories.filterNot { it is FilterOption.ForYou })

            val lg2 = async {
                viewModel.loadCategorySections(filter, sort, ids, lgRealVal)
            }.await()


            val homeScreenStateData = lg2.toMutableList()

            // The background banner is passed on even if the cached retry also returned no banner.
            viewModel.insertBanner(
                list = homeScreenStateData,
                value = bgRealVal
            )

            // Providers go at the end of the list, only outside live casino and only when the list
            // is non-empty.
            if (!viewModel.liveCasino) {
                if (cbRealVal.homeScreenProviders.isNotEmpty()) {
                    homeScreenStateData.add(cbRealVal)
                }
            }

            viewModel._categoriesState.k(homeScreenStateData)
        }

    }
