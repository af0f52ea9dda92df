package app.di.providers

import app.repositories.RepositoryCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryCache] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryCacheDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryCache = RepositoryCache()
}
