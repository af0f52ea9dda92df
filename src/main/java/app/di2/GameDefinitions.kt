package app.di2

import org.koin.android.ext.koin.androidApplication

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import app.account3.AppUrls
import app.prefs.XtremePushHelperImpl
import com.pelvevan.casino.ui.screens.game.GameViewModel
import content.usecase.BookmarkUseCase

// kind selects which definition this instance builds
internal class GameDefinitions(
    private val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The params order is fixed per kind: kind 0 reads a Long then a Boolean, and any other kind
     * ignores params.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        when (kind) {
            0 -> {
                // Destructuring is positional, so callers must pass gameId first and favorite2
                // second.
                val (gameId: Long, favorite2: Boolean) = params

                GameViewModel(
                    gameId = gameId,
                    favorite2 = favorite2,
                    gameDetailsLoader = scope.get(),
                    authStatusHolder2 = scope.get(),
                    dataPolicyUseCase = scope.get(),
                    balanceFetcher = scope.get(),
                    favoriteIdsUseCase = scope.get(),
                    favoriteGameToggler = scope.get(),
                    lastPlayedIdsHolder = scope.get(),
                    configProvider = scope.get(),
                    accountPermissions = scope.get(),
                    gamesInteractor = scope.get(),
                    locationStatusRef = scope.get(),
                    appCurrencyFormatter = scope.get(),
                    balanceRepositoryHolder = scope.get(),
                    balanceRepoHolder = scope.get(),
                )
            }

            1 -> {
                // touches the AppUrls object before the dependencies are resolved
                AppUrls
                XtremePushHelperImpl(
                    context = scope.androidApplication(),
                    uiStateProvider = scope.get(),
                    stateSource = scope.get(),
                    mainApi = scope.get(),
                    ioConfigHolder = scope.get(named("IO")),
                    mainConfigHolder = scope.get(named("MAIN")),
                    labelProvider = scope.get(),
                )
            }

            else -> {
                // Every kind other than 0 or 1 builds this use case.
                BookmarkUseCase(
                    localeApi = scope.get(),
                )
            }
        }
}
