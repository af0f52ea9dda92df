/*
 * Koin definition that always constructs a DepositUseCase from the ConfigApi resolved in the
 * scope, ignoring passed parameters.
 */
package app.di6

import app.domain.ConfigApi
import app.usecase.DepositUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SimpleStoreDefinition() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return DepositUseCase(scope.get<ConfigApi>())
    }
}
