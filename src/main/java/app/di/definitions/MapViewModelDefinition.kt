/*
 * Builds a MapViewModel from five scope dependencies, passed in constructor order. Repository is
 * an import alias for LocationStatusProv. The CoroutineScope comes from the container rather than
 * being created here, so its lifetime is whatever its registration gives it.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlinx.coroutines.CoroutineScope
import app.connectivity2.ConnectivityFlowFactory
import app.location.LocationStatusProv as Repository
import com.pelvevan.app.screens.map.MapViewModel
import locator.PosLocatorHolder
import locator.PosLocatorSource

class MapViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        MapViewModel(
            scope.get(PosLocatorHolder::class, null, null),
            scope.get(PosLocatorSource::class, null, null),
            scope.get(Repository::class, null, null),
            scope.get(CoroutineScope::class, null, null),
            scope.get(ConnectivityFlowFactory::class, null, null)
        )
}
