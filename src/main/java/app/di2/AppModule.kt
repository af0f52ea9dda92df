/*
 * Declares the Koin module that builds the app's screen view models. Each viewModel block is a
 * factory that Koin runs when a screen asks for that type. Constructor dependencies come from
 * other modules through get(), resolved by type. Per-screen values such as game ids or flags come
 * from the parameters the caller passes. Blocks without parameters construct their view model
 * directly. Parameterised blocks read the caller's values by position, so callers must pass them
 * in the declared order and types.
 */
package app.di2

import app.cache.refresh.GameCacheViewModel
import app.gamedetails.ui.GameDetailsBottomSheetViewModel
import app.verifyage.VerifyYourAgeBottomSheetViewModel
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel
import app.home.FiltersInteractor
import app.home.ProvidersHolder
import app.home2.HomeViewModel
import app.dashboard.filters.GameFilterViewModel
import app.search.sheet.SearchCasinoBottomSheetViewModel
import categorylist.CategoryListBottomSheetViewModel as CategoryListViewModel
import com.pelvevan.casino.domain.model.Tenant
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel
import com.pelvevan.casino.ui.screens.game.GameViewModel
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    // The first lookup is typed explicitly as app.home.CacheRefresher; Koin infers the other six
    // from the constructor's parameter types.
    viewModel<GameCacheViewModel> {
        GameCacheViewModel(
            get<app.home.CacheRefresher>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel<GameDetailsBottomSheetViewModel> {
        GameDetailsBottomSheetViewModel()
    }
    viewModel<VerifyYourAgeBottomSheetViewModel> {
        VerifyYourAgeBottomSheetViewModel()
    }
    // Destructuring reads the caller's first parameter as the game id.
    viewModel<VerifyYourAgeViewModel> { (gameId: Long) ->
        VerifyYourAgeViewModel(gameId)
    }
    // The caller's single parameter becomes the first constructor argument, and the seven
    // remaining arguments are looked up by type.
    viewModel<GameDetailsViewModel> { (id: Long) ->
        GameDetailsViewModel(
            id,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Callers must pass the game id, then the demo flag; the rest come from the graph.
    viewModel<GameViewModel> { params ->
        GameViewModel(
            params.get<Long>(),
            params.get<Boolean>(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // Fully qualified because another VerifyYourAgeViewModel is imported above; callers supply the
    // game id.
    viewModel<com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel> { params ->
        com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel(
            params.get<Long>()
        )
    }
    // Callers must pass the live-casino flag first, then the preselected category; built as
    // LoginDefinitions kind 0 builds it.
    viewModel<HomeViewModel> { params ->
        LoginDefinitions(0)(this, params) as HomeViewModel
    }
    // The caller's Boolean is passed last, after two dependencies from the graph.
    viewModel<CategoryListViewModel> { (flag: Boolean) ->
        CategoryListViewModel(
            get(),
            get(),
            flag
        )
    }
    // The tenant parameter is read but not passed to the view model.
    viewModel<SearchViewModel> { (initialSection: Tenant, initialTerm: Boolean, switchValue: Long) ->
        SearchViewModel(
            includeHidden = initialTerm,
            providerId = switchValue,
            searchScope = get(),
            searchGameDetailsUseCase = get(),
            addGameIdToSearchSuggestionsUseCase = get(),
            getSearchProviderListUseCase = get(),
            gameDetailsNavigationUseCase = get()
        )
    }
    viewModel<SearchCasinoBottomSheetViewModel> {
        SearchCasinoBottomSheetViewModel()
    }
    // ProvidersHolder and FiltersInteractor are named explicitly at positions one and four; the
    // two in between are inferred.
    viewModel<GameFilterViewModel> {
        GameFilterViewModel(
            get<ProvidersHolder>(),
            get(),
            get(),
            get<FiltersInteractor>()
        )
    }
}
