/*
 * Koin definition that always constructs a DepositFactory from the scope's ConfigApi and ignores
 * the ParametersHolder.
 */
package app.di6

import app.domain.ConfigApi
import app.usecase.DepositFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsStoreDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return DepositFactory(scope.get<ConfigApi>())

    }
}
