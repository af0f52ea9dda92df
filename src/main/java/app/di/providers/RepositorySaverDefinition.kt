package app.di.providers

import app.repositories.RepositorySaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositorySaver] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositorySaverDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositorySaver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositorySaver = RepositorySaver()
}
