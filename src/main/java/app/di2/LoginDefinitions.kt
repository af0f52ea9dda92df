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
    /**
     * Kind 0 reads a Boolean then a String from params, and any other kind ignores params.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        when (kind) {
            0 -> {
                // Destructuring is positional, so callers must pass resume first and backFlow
                // second.
                val (resume: Boolean, backFlow: String) = params

                HomeViewModel(
                    resume = resume,
                    getHomeScreenCategoriesUseCase = scope.get(),
                    activeBannersUseCase = scope.get(),
                    gameSearchInteractor = scope.get(),
                    categoryGamesLoader = scope.get(),
                    homeScreenCategorySaver = scope.get(),
                    homeCategoriesUseCase = scope.get(),
                    authStatusHolder2 = scope.get(),
                    configHolder = scope.get(
                        named("MAIN"),
                    ),
                    filtersUseCase = scope.get(),
                    accountSettingsConfig = scope.get(),
                    gameOpenActionResolver = scope.get(),
                    providersHolder = scope.get(),
                    favoriteGamesUseCase = scope.get(),
                    favoriteGameToggler = scope.get(),
                    favoriteGameIdInteractor = scope.get(),
                    authStatusHolder = scope.get(),
                    favoriteGamesHolder = scope.get(),
                    gameListInteractor = scope.get(),
                    userUseCase = scope.get(),
                    backFlow = backFlow,
                    flagProvider = scope.get(),
                    useCase = scope.get(),
                    userSessionUseCase = scope.get(),
                )
            }

            else -> {
                // Every kind other than 0 builds this use case, so unknown kinds do not fail.
                SettingsUseCase(localeApi = scope.get())
            }
        }
}
