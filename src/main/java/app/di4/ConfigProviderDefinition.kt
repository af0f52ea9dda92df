/*
 * Koin definition function that picks what to construct from the useCaseType fixed at creation,
 * resolving each dependency from the scope handed to invoke, so one class can back two
 * registrations.
 */
package app.di4

import app.session.SessionComponent
import kotlinx.coroutines.CoroutineScope
import app.usecase.UserUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * useCaseType 0 wraps the session store in a CoroutineScope, and other values build UserUseCase2.
 */
class ConfigProviderDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                // scope.get throws if no SessionComponent definition is visible from this scope.
                val sessionComponent = scope.get<SessionComponent>()
                return CoroutineScope(sessionComponent.sessionStore)
            }
            else -> UserUseCase2(
                scope.get()
            )
        }
    }
}
