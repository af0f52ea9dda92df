/*
 * Builds Koin definitions as a function from a scope and a parameter holder, with the
 * constructor's kind integer choosing the result. Kind 0 builds a HomeViewModel from two
 * caller-supplied parameters and many dependencies resolved from the scope. Every other kind
 * builds a SettingsUseCase that wraps the resolved content repository.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import app.home2.HomeViewModel
import content.usecase.SettingsUseCase

// kind selects which definition this instance builds
internal class LoginDefinitions(
    private val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        when (kind) {
            0 -> {
                // Parameters are taken by position and type: the Boolean goes to liveCasino and
                // the String goes to preselectedCategory, whatever the local names suggest.
                val (resume: Boolean, backFlow: String) = params

                // Only itemRefreshScope is looked up by a qualifier, MAIN. Every other dependency
                // is resolved by type alone, so each needs exactly one unqualified binding.
                HomeViewModel(
                    liveCasino = resume,
                    getHomeScreenCategoryUseCase = scope.get(),
                    getBannersUseCase = scope.get(),
                    getGamesByCategoryUseCase = scope.get(),
                    getForYouCategoryDataUseCase = scope.get(),
                    setSelectedHomeScreenCategoryUseCase = scope.get(),
                    observeSelectedHomeScreenCategoryUseCase = scope.get(),
                    observeAuthStatusUseCase = scope.get(),
                    itemRefreshScope = scope.get(
                        named("MAIN"),
                    ),
                    observeFiltersUseCase = scope.get(),
                    uiConfig = scope.get(),
                    gameDetailsNavigationUseCase = scope.get(),
                    getAllProvidersUseCase = scope.get(),
                    observeFavouriteGameDetailsUseCase = scope.get(),
                    setFavoriteStateUseCase = scope.get(),
                    getFavouriteGameIdsUseCase = scope.get(),
                    isUserAuthorizedUseCase = scope.get(),
                    refreshFavouriteGamesUseCase = scope.get(),
                    getGamesByAgeCategoryUseCase = scope.get(),
                    getUserStatusUseCase = scope.get(),
                    preselectedCategory = backFlow,
                    firstGamesAreSavedInCacheProvider = scope.get(),
                    observeSelectedLocaleUseCase = scope.get(),
                    getUserPrefferedLanguageUseCase = scope.get(),
                )
            }

            else -> {
                // This is the fallback for every kind except 0.
                SettingsUseCase(contentRepository = scope.get())
            }
        }
}
