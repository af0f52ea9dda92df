/*
 * Koin definition returning a new BalanceFetcher built from the MainApi in the scope; passed
 * parameters are not used.
 */
package app.di6

import app.domain.MainApi
import app.usecase2.BalanceFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionMapperDefinition() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return BalanceFetcher(scope.get<MainApi>())
    }
}
