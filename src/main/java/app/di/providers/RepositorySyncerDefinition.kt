package app.di.providers

import app.repositories.RepositorySyncer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositorySyncer] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositorySyncerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositorySyncer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositorySyncer = RepositorySyncer()
}
