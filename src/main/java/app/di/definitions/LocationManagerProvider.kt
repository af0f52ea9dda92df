/*
 * Returns the platform LocationManager from the Koin Android context; a null result from
 * getSystemService would make the cast throw.
 */
package app.di.definitions

import android.content.Context
import android.location.LocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LocationManagerProvider: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val context = scope.androidContext()
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
