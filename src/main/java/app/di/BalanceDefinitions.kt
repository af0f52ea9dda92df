/*
 * Serves as a Koin definition body: invoking it with a scope creates a new object chosen by kind,
 * and the parameters are ignored.
 */
package app.di

import app.api.NotificationApi
import app.api.SessionApi
import app.auth.state.AuthDestinationHolder
import app.home.CategoryGamesLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BalanceDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // Kind 0 resolves SessionApi and NotificationApi from the scope; any other kind, such
            // as 1 or -1, falls to the else branch.
            0 -> CategoryGamesLoader(
                gameRepository = scope.get<SessionApi>(),
                categoryRepository = scope.get<NotificationApi>(),
            )

            else -> AuthDestinationHolder()
        }
    }
}
