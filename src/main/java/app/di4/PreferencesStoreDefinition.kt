/*
 * Koin definition function: useCaseType 0 builds a RemoteLocalesStore from the session, the
 * DEFAULT preferences and Gson, and any other value builds a PersonalDetailsFieldMapper.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.preferences.RemoteLocalesStore
import app.session.SessionComponent
import app.usecase.PersonalDetailsFieldMapper
import com.google.gson.Gson
import app.di.qualifier.DefaultQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferencesStoreDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                // Uses the DEFAULT qualifier, so this store reads the plain preferences rather
                // than the SECURED ones.
                val preferences = scope.get<SharedPreferences>(named(DefaultQualifier.DEFAULT))
                val gson = scope.get<Gson>()
                // Argument order matches RemoteLocalesStore's constructor: preferences, then gson,
                // then the session component.
                RemoteLocalesStore(preferences, gson, sessionComponent)
            }
            else -> PersonalDetailsFieldMapper(
                scope.get()
            )
        }
    }
}
