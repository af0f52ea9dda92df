/*
 * Koin definition that always returns a new DepositRepositoryFactory built from the scope's
 * ConfigApi, ignoring the parameters holder.
 */
package app.di6

import app.domain.ConfigApi
import app.usecase.DepositRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InfoStoreDefinition() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return DepositRepositoryFactory(scope.get<ConfigApi>())
    }
}
