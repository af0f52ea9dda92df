/*
 * Koin definition function: useCaseType 0 builds a RemoteConstantsStore from the session, the
 * DEFAULT preferences and Gson, and any other value builds a PersonalDetailsUseCase from two scope
 * dependencies.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.preferences.RemoteConstantsStore
import app.session.SessionComponent
import app.usecase.PersonalDetailsUseCase
import com.google.gson.Gson
import app.di.qualifier.DefaultQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsStoreDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                // The DEFAULT qualifier selects the plain preferences rather than the SECURED
                // ones.
                val preferences = scope.get<SharedPreferences>(named(DefaultQualifier.DEFAULT))
                val gson = scope.get<Gson>()
                // Argument order matches RemoteConstantsStore's constructor: preferences, then
                // gson, then the session component.
                RemoteConstantsStore(preferences, gson, sessionComponent)
            }
            else -> PersonalDetailsUseCase(
                scope.get(),
                scope.get()
            )
        }
    }
}
