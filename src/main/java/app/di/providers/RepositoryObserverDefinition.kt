package app.di.providers

import app.repositories.RepositoryObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryObserver] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryObserverDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryObserver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryObserver = RepositoryObserver()
}
