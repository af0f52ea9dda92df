/*
 * Koin definition lambda that returns a new simple route on each call, ignoring the scope and
 * parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ui.routing.SimpleRoute

class SimpleViewModelDefinition : Function2<Scope, ParametersHolder, SimpleRoute> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SimpleRoute {
        return SimpleRoute()
    }
}
