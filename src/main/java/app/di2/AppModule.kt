package app.di2

import app.cache.refresh.GameCacheViewModel
import app.gamedetails.ui.GameDetailsBottomSheetViewModel
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel
import app.home.FiltersInteractor
import app.home.ProvidersHolder
import app.home2.HomeViewModel
import app.dashboard.filters.GameFilterViewModel
import app.search.sheet.SearchCasinoBottomSheetViewModel
import categorylist.CategoryListViewModel
import com.pelvevan.casino.domain.model.Tenant
import com.pelvevan.casino.ui.screens.dashboard.home.search.SearchViewModel
import com.pelvevan.casino.ui.screens.game.GameViewModel
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each viewModel entry is scoped to the asking ViewModelStoreOwner and survives configuration
 * changes there.
 */
val appModule = module {
    // The first dependency is typed explicitly; the other six are inferred from the constructor.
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
    viewModel<VerifyYourAgeViewModel> {
        VerifyYourAgeViewModel()
    }
    // Callers must pass the game id as a Long in the first parameter position.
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
    // Callers must pass six strings, then an optional String and an optional Boolean, in
    // constructor order.
    viewModel<GameViewModel> { params ->
        GameViewModel(
            params.get<String>(),
            params.get<String>(),
            params.get<String>(),
            params.get<String>(),
            params.get<String>(),
            params.get<String>(),
            params.getOrNull<String>(),
            params.getOrNull<Boolean>()
        )
    }
    // Fully qualified because another VerifyYourAgeViewModel is imported above; callers supply the
    // callback and config.
    viewModel<com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel> { params ->
        com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel(
            params.get<() -> Unit>(),
            params.get<app.account3.AccountSettingsConfig>()
        )
    }
    // Callers must pass a String first, then an AuthSheetStateHolder.
    viewModel<HomeViewModel> { params ->
        HomeViewModel(
            params.get<String>(),
            params.get<app.session3.AuthSheetStateHolder>()
        )
    }
    // The Boolean must be the first parameter; the other two come from the graph.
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
            initialTerm = initialTerm,
            switchValue = switchValue,
            themeConfig = get(qualifier = named("MAIN")),
            ff = get(),
            addGameIdToSearchSuggestionsUseCase = get(),
            getSearchProviderListUseCase = get(),
            gameDetailsNavigationUseCase = get()
        )
    }
    // Built with no dependencies, so no parameters are needed.
    viewModel<SearchCasinoBottomSheetViewModel> {
        SearchCasinoBottomSheetViewModel()
    }
    viewModel<GameFilterViewModel> {
        GameFilterViewModel(
            get<ProvidersHolder>(),
            get(),
            get(),
            get<FiltersInteractor>()
        )
    }
}
