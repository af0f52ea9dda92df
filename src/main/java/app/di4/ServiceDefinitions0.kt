/*
 * Koin definition where kind 0 builds a LoyaltyTierChangedProviderImpl with no dependencies and
 * any other kind wraps the scope's MainApi in a UserRepositoryHolder.
 */
package app.di4

import app.domain.MainApi
import app.loyalty.LoyaltyTierChangedProviderImpl
import app.usecase2.UserRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceDefinitions0(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // Each invocation makes a fresh provider, so sharing one instance depends on
                // registering this kind as a single.
                LoyaltyTierChangedProviderImpl()
            }
            else -> {
                UserRepositoryHolder(userRepository = scope.get<MainApi>(clazz = MainApi::class, qualifier = null, parameters = null))
            }
        }
    }
}
