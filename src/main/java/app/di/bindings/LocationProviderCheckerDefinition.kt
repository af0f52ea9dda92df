package app.di.bindings

import app.location.LocationProviderChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LocationProviderChecker] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class LocationProviderCheckerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LocationProviderChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationProviderChecker = LocationProviderChecker()
}
