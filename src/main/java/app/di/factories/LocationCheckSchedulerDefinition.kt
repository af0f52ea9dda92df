package app.di.factories

import app.locationcheck.LocationCheckScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LocationCheckScheduler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LocationCheckSchedulerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LocationCheckScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationCheckScheduler = LocationCheckScheduler()
}
