package app.di6

import app.user.UserEventsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserEventsHolder] of app.di6.appModule. The module passes variant 0; this definition has one
 * product, which takes nothing from the scope.
 */
class CacheRefreshContinuation(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserEventsHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserEventsHolder = UserEventsHolder()
}
