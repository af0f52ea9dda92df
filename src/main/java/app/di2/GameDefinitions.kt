/*
 * Builds Koin definitions as a function from a scope and a parameter holder to an instance, with
 * the kind integer fixed at construction choosing which object is built. Kind 0 builds a
 * GameViewModel from two caller-supplied parameters plus dependencies resolved from the scope.
 * Kind 1 builds XtremePushHelperImpl. Every other kind builds BookmarkUseCase.
 */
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
    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        when (kind) {
            0 -> {
                // The caller must supply the parameters in this order and with these types: a Long
                // that becomes gameId, then a Boolean that becomes demo.
                val (gameId: Long, favorite2: Boolean) = params

                GameViewModel(
                    gameId = gameId,
                    demo = favorite2,
                    getGameLaunchResponseUseCase = scope.get(),
                    observeAuthStatusUseCase = scope.get(),
                    getUserStatusUseCase = scope.get(),
                    observeBalancesUseCase = scope.get(),
                    observeGameFavoriteStateUseCase = scope.get(),
                    setGameFavoriteStateUseCase = scope.get(),
                    addGameToLastPlayedUseCase = scope.get(),
                    stopWatch = scope.get(),
                    gamesConfig = scope.get(),
                    getGameDetailsUseCase = scope.get(),
                    getLocationCheckRequirementsUseCase = scope.get(),
                    appCurrencyFormatter = scope.get(),
                    observeBalanceChangedTypeUseCase = scope.get(),
                    resetBalanceChangedTypeUseCase = scope.get(),
                )
            }

            1 -> {
                // touches the AppUrls object before the dependencies are resolved
                AppUrls
                XtremePushHelperImpl(
                    application = scope.androidApplication(),
                    authStatusProvider = scope.get(),
                    appStateProvider = scope.get(),
                    userRepository = scope.get(),
                    inboxCheckScope = scope.get(named("IO")),
                    xtremePushScope = scope.get(named("MAIN")),
                    xtremePushIgnoreActivitiesProvider = scope.get(),
                )
            }

            else -> {
                // Any kind other than 0 or 1 ends up here.
                BookmarkUseCase(
                    contentRepository = scope.get(),
                )
            }
        }
}
