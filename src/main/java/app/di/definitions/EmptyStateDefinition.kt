/*
 * Supplies a new AppBase, which needs nothing from the scope or the parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.base3.AppBase

class EmptyStateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = AppBase()
}
