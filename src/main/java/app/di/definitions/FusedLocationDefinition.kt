package app.di.definitions

import com.google.android.gms.location.LocationServices
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The fused location client of Google Play services, for the app's context. */
class FusedLocationDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        LocationServices.getFusedLocationProviderClient(scope.androidContext())
}
