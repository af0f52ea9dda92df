package app.di.definitions

import org.koin.android.ext.koin.androidContext
import app.device.info.DeviceInfo
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as KoinScope

/**
 * The Context comes from ContextProvider rather than from scope.get.
 */
val SingleProvider: (KoinScope, InjectionParameters) -> Any = { scope, _ ->
    DeviceInfo(scope.androidContext())
}
