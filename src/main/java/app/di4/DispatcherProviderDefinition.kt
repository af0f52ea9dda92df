/*
 * Koin definition function: useCaseType 0 wraps the session store in a NoOpValuePreference, and
 * any other value builds a LoginUseCase.
 */
package app.di4

import app.preferences.NoOpValuePreference
import app.session.SessionComponent
import app.usecase.LoginUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherProviderDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                NoOpValuePreference(sessionComponent.sessionStore)
            }
            else -> {
                // Both repositories are resolved by the parameter types inferred from
                // LoginUseCase's constructor, so each needs an unqualified definition in scope.
                LoginUseCase(
                    userRepository = scope.get(),
                    authRepository = scope.get()
                )
            }
        }
    }
}
