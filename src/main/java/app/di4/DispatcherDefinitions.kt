/*
 * Koin definition choosing by kind. Kind 0 builds a NoOpProfileStore over the sessionStore of the
 * scope's SessionComponent, and any other kind wraps the scope's MainApi in a UserRepoHolderR.
 */
package app.di4

import app.domain.MainApi
import app.session.SessionComponent
import app.preferences.NoOpProfileStore
import app.session3.UserRepoHolderR
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                val sessionComponent: SessionComponent = scope.get<SessionComponent>(clazz = SessionComponent::class, qualifier = null, parameters = null)
                // Only the sessionStore of the component is handed on, and its value is read once,
                // when the store is built.
                NoOpProfileStore(dispatcher = sessionComponent.sessionStore)
            }
            else -> {
                UserRepoHolderR(userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null))
            }
        }
    }
}
