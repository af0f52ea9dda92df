package app.di4

import app.session.SessionComponent
import kotlinx.coroutines.CoroutineScope
import app.usecase.UserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * useCaseType 0 builds a CoroutineScope from the session's auth use case, while
 * ConfigProviderDefinition passes the session store instead. Other values build UserUseCase.
 */
class ProviderDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                CoroutineScope(sessionComponent.authUseCase)
            }
            else -> UserUseCase(
                scope.get()
            )
        }
    }
}
