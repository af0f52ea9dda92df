package app.di.definitions

import android.location.Geocoder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The platform geocoder, for the app's context and default locale. */
class GeocoderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        Geocoder(scope.androidContext())
}
