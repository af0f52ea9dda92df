package app.di.factories

import app.repositories.RepositoryReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryReader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryReaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryReader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryReader = RepositoryReader()
}
