package app.di.definitions

import appcontext.ContextProvider
import app.device.info.DeviceInfo
import parameters.InjectionParameters
import scope.KoinScope

/**
 * The Context comes from ContextProvider rather than from scope.get.
 */
val SingleProvider: (KoinScope, InjectionParameters) -> Any = { scope, _ ->
    DeviceInfo(ContextProvider.getContext(scope))
}
