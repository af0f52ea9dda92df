package app.di.definitions

import app.locationcheck.LocationCheckStopper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LocationCheckStopper] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LocationCheckStopperDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LocationCheckStopper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationCheckStopper = LocationCheckStopper()
}
