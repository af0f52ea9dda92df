/*
 * Creates a NotificationPermissionChecker from the Android context registered with Koin and
 * ignores the parameters.
 */
package app.di.definitions

import org.koin.android.ext.koin.androidContext
import app.notifications2.NotificationPermissionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
    NotificationPermissionChecker(scope.androidContext())
}
