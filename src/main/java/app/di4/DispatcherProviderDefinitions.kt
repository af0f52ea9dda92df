/*
 * Koin definition choosing by kind. Kind 0 builds a NullStringStore over the sessionStore of the
 * scope's SessionComponent, and any other kind wraps the scope's MainApi in a SessionSyncUseCase.
 */
package app.di4

import app.domain.MainApi
import app.session.SessionComponent
import app.preferences.NullStringStore
import app.session3.SessionSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherProviderDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // The lookup matches DispatcherDefinitions kind 0, and both branches hand the
                // component's sessionStore to their store as its dispatcher.
                val sessionComponent: SessionComponent = scope.get<SessionComponent>(clazz = SessionComponent::class, qualifier = null, parameters = null)
                NullStringStore(dispatcher = sessionComponent.sessionStore)
            }
            else -> {
                SessionSyncUseCase(userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null))
            }
        }
    }
}
