/*
 * Koin definition function: useCaseType 0 builds an AnalyticsFanout and any other value builds a
 * UserRepositoryFactory, with arguments resolved from the scope at invoke time.
 */
package app.di4

import app.analytics.sinks.AnalyticsFanout
import app.usecase.UserRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoordinatorDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            // Each argument is resolved by its inferred parameter type, so each type needs a
            // matching unqualified definition.
            0 ->  AnalyticsFanout(
                scope.get(),
                scope.get(),
                scope.get()
            )
            else -> UserRepositoryFactory(
                scope.get()
            )
        }
    }
}
