package app.di.definitions

import app.analytics.Clock
import app.maps.ui.MapsNavigationStub
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the app's one Clock, MapsNavigationStub, that ServicesModule registers; it reads neither
 * argument.
 */
class ConfigDefinition : Function2<Scope, ParametersHolder, Clock> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Clock = MapsNavigationStub()
}
