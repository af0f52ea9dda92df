/*
 * Creates a DeviceInfo from the Android context held by the Koin scope and ignores any parameters.
 */
package app.di.definitions

import org.koin.android.ext.koin.androidContext
import app.device.info.DeviceInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
    DeviceInfo(scope.androidContext())
}
