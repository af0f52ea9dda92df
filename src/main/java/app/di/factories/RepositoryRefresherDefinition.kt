package app.di.factories

import app.repositories.RepositoryRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryRefresher] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryRefresherDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryRefresher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryRefresher = RepositoryRefresher()
}
