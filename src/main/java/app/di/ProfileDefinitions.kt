/*
 * Serves as a Koin definition body: kind 0 builds a search interactor from the scope, and any
 * other kind builds a TrackedStateHolder.
 */
package app.di

import app.api.SessionApi
import app.home.GameSearchInteractor
import app.state2.TrackedStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // Only SessionApi is resolved here, so this branch needs it registered in the scope.
            0 -> GameSearchInteractor(
                gameRepository = scope.get<SessionApi>(),
            )

            else -> TrackedStateHolder()
        }
    }
}
