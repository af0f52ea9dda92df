package app.di4

import android.content.SharedPreferences
import app.data.Repository
import app.location.permission.LocationStatusHolder
import app.preferences.FitToPlayAcceptedStore
import app.di.qualifier.DefaultQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

/**
 * kind 0 builds FitToPlayAcceptedStore; any other kind builds LocationStatusHolder from
 * Repository.
 */
class PreferencesDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // Uses the DEFAULT SharedPreferences, not SECURED; the qualifier must match the
                // DEFAULT registration in PreferencesModule.
                FitToPlayAcceptedStore(
                    preferences = scope.get<SharedPreferences>(clazz = SharedPreferences::class, qualifier = named(DefaultQualifier.DEFAULT), parameters = null),
                )
            }
            else -> {
                LocationStatusHolder(locationStatusProvider = scope.get<Repository>(clazz = Repository::class, qualifier = null, parameters = null))
            }
        }
    }
}
