/*
 * Builds a new PostcodeRepository around the scope's PostCodeApi on each invoke, the same as
 * QDefinitionFactory.
 */
package app.di4

import app.repository.PostcodeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api2.PostCodeApi

class QDefinitionFactoryB : (Scope, ParametersHolder) -> PostcodeRepository {
    /**
     * Resolving PostCodeApi throws if the scope holds no definition for it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostcodeRepository {
        return PostcodeRepository(
            scope.get<PostCodeApi>()
        )
    }
}
