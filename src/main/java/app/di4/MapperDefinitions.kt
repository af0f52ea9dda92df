/*
 * Koin definition where kind 0 builds a DefaultStateHolder and any other kind wraps the scope's
 * MainApi in a UserRepositoryTether.
 */
package app.di4

import app.domain.MainApi
import app.security.biometric.DefaultStateHolder
import app.session3.UserRepositoryTether
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapperDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // This branch needs nothing registered in the scope.
                DefaultStateHolder()
            }
            else -> {
                UserRepositoryTether(userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null))
            }
        }
    }
}
