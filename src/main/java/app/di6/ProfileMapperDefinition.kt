/*
 * Koin definition that always creates a UserUseCase from the scope's MainApi, with no use of the
 * parameters holder.
 */
package app.di6

import app.domain.MainApi
import app.usecase.UserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileMapperDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return UserUseCase(scope.get<MainApi>())
    }
}
