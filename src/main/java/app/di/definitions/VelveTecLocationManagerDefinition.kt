package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import velvetec.location.VelveTecLocationManagerImpl

/**
 * The geolocation check that ServicesModule registers as VelveTecLocationManager: the VelveTec
 * gateway, settings, user and attempt stores, the logout and the dispatchers, all from the scope.
 */
class VelveTecLocationManagerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        VelveTecLocationManagerImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
