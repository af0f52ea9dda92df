package app.di.providers

import app.repositories.RepositoryCleaner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryCleaner] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryCleanerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryCleaner> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryCleaner = RepositoryCleaner()
}
