/*
 * Koin definition lambda that builds a fresh invalid-location reporter on each call, using neither
 * the scope nor the parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.locationcheck.InvalidLocationReporter

class EmptyViewModelDefinition : Function2<Scope, ParametersHolder, InvalidLocationReporter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvalidLocationReporter {
        return InvalidLocationReporter()
    }
}
