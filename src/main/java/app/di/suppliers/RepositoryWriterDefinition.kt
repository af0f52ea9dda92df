package app.di.suppliers

import app.repositories.RepositoryWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [RepositoryWriter] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class RepositoryWriterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, RepositoryWriter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryWriter = RepositoryWriter()
}
