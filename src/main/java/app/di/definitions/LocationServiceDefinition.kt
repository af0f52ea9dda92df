/*
 * Builds a LocationStatusProvImpl from eight dependencies resolved in the Koin scope, including
 * the Android application; the parameters are ignored.
 */
package app.di.definitions

import android.location.Geocoder
import android.location.LocationManager
import app.location2.LocationStatusProvImpl
import com.google.android.gms.location.FusedLocationProviderClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocationServiceDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The first three lookups name their types explicitly, and the other four take the types the
     * constructor expects.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        LocationStatusProvImpl(
            scope.get<LocationManager>(),
            scope.get<FusedLocationProviderClient>(),
            scope.get<Geocoder>(),
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
