/*
 * Mode 0 returns a new DefaultScreen with no lookups, and any other mode builds a LoginUseCase4
 * from five scope lookups. The passed parameters are never read.
 */
package app.di.definitions

import app.session.UnauthorizedNotifier
import app.analytics2.AnalyticsTracker
import app.authstatus.EventSink
import app.domain.AuthApi
import app.domain.MainApi
import app.shell.DefaultScreen
import app.usecase.LoginUseCase4
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwitchViewModelFactory(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * LoginUseCase4 receives AuthApi, EventSink, MainApi, AnalyticsTracker and
     * UnauthorizedNotifier, each resolved by exactly that type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (mode) {
        0 -> DefaultScreen()
        else -> LoginUseCase4(
            authRepository = scope.get<AuthApi>(),
            authStatusNotifier = scope.get<EventSink>(),
            userRepository = scope.get<MainApi>(),
            analyticsManager = scope.get<AnalyticsTracker>(),
            unauthorizedNotifier = scope.get<UnauthorizedNotifier>()
        )
    }
}
