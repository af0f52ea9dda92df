package app.di4

import app.session.SessionComponent
import kotlinx.coroutines.CoroutineScope as ConfigHolder
import app.usecase.UserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * useCaseType 0 builds a ConfigHolder from the session's auth use case, while
 * ConfigProviderDefinition passes the session store instead. Other values build UserUseCase.
 */
class ProviderDefinition(
    val useCaseType: Int
) : (KoinScope, ParametersHolder) -> Any {

    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                ConfigHolder(sessionComponent.authUseCase)
            }
            else -> UserUseCase(
                scope.get()
            )
        }
    }
}
