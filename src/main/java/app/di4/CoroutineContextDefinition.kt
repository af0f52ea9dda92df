package app.di4

import app.auth3.UserRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.MainApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Kind 0 returns a CoroutineScope on Dispatchers.Default without touching the scope. Any other kind requires MainApi to be
 * resolvable and builds a UserRepositoryHolder.
 */
class CoroutineContextDefinition(
    private val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, param: ParametersHolder): Any {
        return when (kind) {
            0 -> CoroutineScope(Dispatchers.Default)
            else -> {
                val mainApi = scope.get<MainApi>(MainApi::class, null, null)
                UserRepositoryHolder(
                    userRepository = mainApi
                )
            }
        }
    }
}
