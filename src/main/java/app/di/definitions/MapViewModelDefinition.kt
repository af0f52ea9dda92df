package app.di.definitions

import app.config.ConfigHolder
import app.connectivity2.ConnectivityFlowFactory
import app.map.data.Repository
import com.pelvevan.app.screens.map.MapViewModel
import locator.PosLocatorHolder
import locator.PosLocatorSource

/**
 * Takes no caller parameters. The five scoped dependencies are passed positionally, so their order
 * must follow the constructor.
 */
class MapViewModelDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        MapViewModel(
            scope.a(PosLocatorHolder::class, null, null),
            scope.a(PosLocatorSource::class, null, null),
            scope.a(Repository::class, null, null),
            scope.a(ConfigHolder::class, null, null),
            scope.a(ConnectivityFlowFactory::class, null, null)
        )
}
