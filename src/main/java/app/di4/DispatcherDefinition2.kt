/*
 * Resolves SessionComponent from the given scope and wraps its sessionStore as the dispatcher of a
 * new NoOpUserInfoStore. The parameters are ignored, and each call builds a fresh store.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.NoOpUserInfoStore
import app.session.SessionComponent

class DispatcherDefinition2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        param: ParametersHolder
    ): Any {
        val sessionComponent = scope.get<SessionComponent>(
            SessionComponent::class, null,
            null
        )
        return NoOpUserInfoStore(
            
            dispatcher = sessionComponent.sessionStore
        )
    }
}
