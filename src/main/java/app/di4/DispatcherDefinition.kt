/*
 * Koin definition function: useCaseType 0 wraps the session store in a NoOpStringPreference, and
 * any other value builds a PinVerifier from scope dependencies.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.auth3.PinVerifier
import app.preferences.NoOpStringPreference
import app.session.SessionComponent
import app.di.qualifier.DefaultQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DispatcherDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                val sessionComponent = scope.get<SessionComponent>()
                NoOpStringPreference(sessionComponent.sessionStore)
            }
            else -> {
                // Preferences come from the SECURED-qualified SharedPreferences definition, not
                // the DEFAULT one, so that qualified definition must exist; userRepository is
                // resolved by type alone.
                PinVerifier(
                    preferences = scope.get<SharedPreferences>(named(DefaultQualifier.SECURED)),
                    userRepository = scope.get()
                )
            }
        }
    }
}
