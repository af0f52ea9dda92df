package app.di.definitions

import app.locationcheck.LocationCheckResultHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LocationCheckResultHolder] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LocationCheckResultHolderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LocationCheckResultHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationCheckResultHolder = LocationCheckResultHolder()
}
