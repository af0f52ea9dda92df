package app.di.factories

import app.repositories.RepositoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryMapper] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryMapperDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryMapper = RepositoryMapper()
}
