package app.di.providers

import app.repositories.RepositoryLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryLoader] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryLoader = RepositoryLoader()
}
